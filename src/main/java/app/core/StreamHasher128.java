/*
 * Computes a 128-bit hash over a stream of bytes, ints and longs, with multi-byte values laid out
 * little-endian and both 64-bit halves starting from the seed. The put methods append to a 23-byte
 * pending buffer, and once 16 or more bytes are pending they mix each full 16-byte block into the
 * state through mixBlock, keeping the leftover bytes at the buffer's start. digest mixes any full
 * blocks left, folds in the tail of fewer than 16 bytes, applies length and avalanche mixing, and
 * returns both halves as 16 bytes with the low half first. digest overwrites the running state
 * with the final mix.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StreamHasher128 extends Hasher {
	/**
	 * The fill target for putBytes: bytes are copied until 16 are pending before a block is mixed.
	 */
	public final int threshold;
	public final ByteBuffer buffer;
	public final int blockSize;
	public long stateLow;
	public long stateHigh;
	/**
	 * Counts the bytes consumed. It grows by 16 per block and by the tail length in digest, then
	 * is XORed into both halves.
	 */
	public int length;

	public StreamHasher128(int seed) {
		super(0);
		int mode = HashSupport.mode;
		// Capacity 23 holds the most bytes that can stay pending (15) plus the largest single put,
		// an 8-byte long: 15 + 8 = 23.
		this.buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
		this.threshold = 16;
		this.blockSize = 16;
		// Both halves start from the same seed, sign-extended to long.
		this.stateHigh = this.stateLow = (long)seed;
		this.length = 0;
	}

	/**
	 * Consumes exactly 16 bytes from the buffer's position, so the caller must ensure 16 remain.
	 * The first little-endian long feeds stateLow and the second feeds stateHigh. The stateHigh
	 * update reads the already updated stateLow, so the two halves' steps cannot be reordered.
	 */
	public final void mixBlock(ByteBuffer dataBuffer) {
		long d1 = dataBuffer.getLong();
		long d2 = dataBuffer.getLong();
		this.stateLow ^= Long.rotateLeft(d1 * -8663945395140668459L, 31) * 5545529020109919103L;
		this.stateLow = (Long.rotateLeft(this.stateLow, 27) + this.stateHigh) * 5L + 1390208809L;
		this.stateHigh ^= Long.rotateLeft(d2 * 5545529020109919103L, 33) * -8663945395140668459L;
		this.stateHigh = (Long.rotateLeft(this.stateHigh, 31) + this.stateLow) * 5L + 944331445L;
		this.length += 16;
	}

	@Override
	public final HashValue digest() {

		// flip makes the pending bytes readable and full blocks are mixed. compact followed by
		// flip then leaves the tail, fewer than 16 bytes, readable from index 0.
		this.buffer.flip();
		while(this.buffer.remaining() >= this.blockSize) {
			this.mixBlock(this.buffer);
		}

		this.buffer.compact();
		this.buffer.flip();
		long k1;
		if (this.buffer.remaining() > 0) {
			k1 = 0L;
			long k2 = 0L;
			this.length += this.buffer.remaining();
			// Tail bytes 0 to 7 go little-endian into k1 and bytes 8 to 14 into k2. From 8 bytes
			// on, getLong reads the first eight at once because the buffer is little-endian.
			// Example: a 10-byte tail puts bytes 8 and 9 into the low 16 bits of k2.
			switch(this.buffer.remaining()) {
				case 1:
					k1 ^= ((long)this.buffer.get(0) & 255L) << 0;
					break;
				case 2:
					k1 ^= ((long)this.buffer.get(1) & 255L) << 8;
					k1 ^= ((long)this.buffer.get(0) & 255L) << 0;
					break;
				case 3:
					k1 ^= ((long)this.buffer.get(2) & 255L) << 16;
					k1 ^= ((long)this.buffer.get(1) & 255L) << 8;
					k1 ^= ((long)this.buffer.get(0) & 255L) << 0;
					break;
				case 4:
					k1 ^= ((long)this.buffer.get(3) & 255L) << 24;
					k1 ^= ((long)this.buffer.get(2) & 255L) << 16;
					k1 ^= ((long)this.buffer.get(1) & 255L) << 8;
					k1 ^= ((long)this.buffer.get(0) & 255L) << 0;
					break;
				case 5:
					k1 ^= ((long)this.buffer.get(4) & 255L) << 32;
					k1 ^= ((long)this.buffer.get(3) & 255L) << 24;
					k1 ^= ((long)this.buffer.get(2) & 255L) << 16;
					k1 ^= ((long)this.buffer.get(1) & 255L) << 8;
					k1 ^= ((long)this.buffer.get(0) & 255L) << 0;
					break;
				case 6:
					k1 ^= ((long)this.buffer.get(5) & 255L) << 40;
					k1 ^= ((long)this.buffer.get(4) & 255L) << 32;
					k1 ^= ((long)this.buffer.get(3) & 255L) << 24;
					k1 ^= ((long)this.buffer.get(2) & 255L) << 16;
					k1 ^= ((long)this.buffer.get(1) & 255L) << 8;
					k1 ^= ((long)this.buffer.get(0) & 255L) << 0;
					break;
				case 7:
					k1 ^= ((long)this.buffer.get(6) & 255L) << 48;
					k1 ^= ((long)this.buffer.get(5) & 255L) << 40;
					k1 ^= ((long)this.buffer.get(4) & 255L) << 32;
					k1 ^= ((long)this.buffer.get(3) & 255L) << 24;
					k1 ^= ((long)this.buffer.get(2) & 255L) << 16;
					k1 ^= ((long)this.buffer.get(1) & 255L) << 8;
					k1 ^= ((long)this.buffer.get(0) & 255L) << 0;
					break;
				case 8:
					k1 ^= this.buffer.getLong();
					break;
				case 9:
					k2 ^= ((long)this.buffer.get(8) & 255L) << 0;
					k1 ^= this.buffer.getLong();
					break;
				case 10:
					k2 ^= ((long)this.buffer.get(9) & 255L) << 8;
					k2 ^= ((long)this.buffer.get(8) & 255L) << 0;
					k1 ^= this.buffer.getLong();
					break;
				case 11:
					k2 ^= ((long)this.buffer.get(10) & 255L) << 16;
					k2 ^= ((long)this.buffer.get(9) & 255L) << 8;
					k2 ^= ((long)this.buffer.get(8) & 255L) << 0;
					k1 ^= this.buffer.getLong();
					break;
				case 12:
					k2 ^= ((long)this.buffer.get(11) & 255L) << 24;
					k2 ^= ((long)this.buffer.get(10) & 255L) << 16;
					k2 ^= ((long)this.buffer.get(9) & 255L) << 8;
					k2 ^= ((long)this.buffer.get(8) & 255L) << 0;
					k1 ^= this.buffer.getLong();
					break;
				case 13:
					k2 ^= ((long)this.buffer.get(12) & 255L) << 32;
					k2 ^= ((long)this.buffer.get(11) & 255L) << 24;
					k2 ^= ((long)this.buffer.get(10) & 255L) << 16;
					k2 ^= ((long)this.buffer.get(9) & 255L) << 8;
					k2 ^= ((long)this.buffer.get(8) & 255L) << 0;
					k1 ^= this.buffer.getLong();
					break;
				case 14:
					k2 ^= ((long)this.buffer.get(13) & 255L) << 40;
					k2 ^= ((long)this.buffer.get(12) & 255L) << 32;
					k2 ^= ((long)this.buffer.get(11) & 255L) << 24;
					k2 ^= ((long)this.buffer.get(10) & 255L) << 16;
					k2 ^= ((long)this.buffer.get(9) & 255L) << 8;
					k2 ^= ((long)this.buffer.get(8) & 255L) << 0;
					k1 ^= this.buffer.getLong();
					break;
				case 15:
					k2 ^= ((long)this.buffer.get(14) & 255L) << 48;
					k2 ^= ((long)this.buffer.get(13) & 255L) << 40;
					k2 ^= ((long)this.buffer.get(12) & 255L) << 32;
					k2 ^= ((long)this.buffer.get(11) & 255L) << 24;
					k2 ^= ((long)this.buffer.get(10) & 255L) << 16;
					k2 ^= ((long)this.buffer.get(9) & 255L) << 8;
					k2 ^= ((long)this.buffer.get(8) & 255L) << 0;
					k1 ^= this.buffer.getLong();
					break;
				default:
					// The remaining count is between 1 and 15 here, because full blocks were
					// already mixed and an empty tail skips the switch.
					throw new AssertionError("Should never get here.");
			}

			// The tail gets the same multiply, rotate and multiply step as a block, but without
			// the rotate-and-add of the state.
			this.stateLow ^= Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L;
			this.stateHigh ^= Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
			// Marks the tail as consumed.
			this.buffer.position(this.buffer.limit());
		}

		// The total length is XORed into both halves, and they are then cross-added so each
		// depends on the other.
		this.stateLow ^= (long)this.length;
		this.stateHigh ^= (long)this.length;
		this.stateLow += this.stateHigh;
		this.stateHigh += this.stateLow;
		// Final avalanche mixing of both halves.
		this.stateLow ^= this.stateLow >>> 33;
		this.stateLow *= -49064778989728563L;
		this.stateLow ^= this.stateLow >>> 33;
		this.stateLow *= -4265267296055464877L;
		this.stateLow ^= this.stateLow >>> 33;
		this.stateHigh ^= this.stateHigh >>> 33;
		this.stateHigh *= -49064778989728563L;
		this.stateHigh ^= this.stateHigh >>> 33;
		this.stateHigh *= -4265267296055464877L;
		this.stateHigh ^= this.stateHigh >>> 33;
		this.stateLow += this.stateHigh;
		this.stateHigh += this.stateLow;
		// The result bytes are stateLow followed by stateHigh, each little-endian.
		byte[] bytes = ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(this.stateLow).putLong(this.stateHigh).array();
		char[] hexDigits = HexDigits.CHARS;
		return new HashValue(bytes);
	}

	@Override
	public final Hasher putByte(byte b) {
		this.buffer.put(b);
		// A remaining count below 8 means at least 16 bytes are pending (23 - 8 + 1), so blocks
		// are mixed and room for a later 8-byte put is kept. Example: 15 pending plus one byte
		// makes 16, one block is mixed, and compact leaves 0.
		if (this.buffer.remaining() < 8) {
			this.buffer.flip();

			while(this.buffer.remaining() >= this.blockSize) {
				this.mixBlock(this.buffer);
			}

			this.buffer.compact();
		}

		return this;
	}

	@Override
	public final Hasher putInt(int i) {
		// Uses the same drain rule as putByte. With at most 15 bytes pending before the call, at
		// most 19 are pending after it.
		this.buffer.putInt(i);
		if (this.buffer.remaining() < 8) {
			this.buffer.flip();

			while(this.buffer.remaining() >= this.blockSize) {
				this.mixBlock(this.buffer);
			}

			this.buffer.compact();
		}

		return this;
	}

	@Override
	public final Hasher putBytes(int count, byte[] bytes) {
		// Only the first count bytes of the array are hashed.
		ByteBuffer input = ByteBuffer.wrap(bytes, 0, count).order(ByteOrder.LITTLE_ENDIAN);
		// Input that fits in the free space is buffered like a single put. Otherwise the buffer is
		// topped up to exactly 16 bytes and mixed, whole blocks are then mixed straight from the
		// input, and the remainder of fewer than 16 bytes is buffered.
		if (input.remaining() <= this.buffer.remaining()) {
			this.buffer.put(input);
			if (this.buffer.remaining() < 8) {
				this.buffer.flip();

				while(this.buffer.remaining() >= this.blockSize) {
					this.mixBlock(this.buffer);
				}

				this.buffer.compact();
			}
		} else {
			// Fill the pending buffer up to a full block first.
			int toCopy = this.threshold - this.buffer.position();

			// Since the input exceeds the free space of 23 minus position, enough bytes are left
			// to copy. Example: with 10 pending and a 30-byte input, 6 are copied, one block is
			// mixed from the buffer, one from the input, and 8 are buffered.
			for(int i = 0; i < toCopy; ++i) {
				this.buffer.put(input.get());
			}

			this.buffer.flip();

			while(this.buffer.remaining() >= this.blockSize) {
				this.mixBlock(this.buffer);
			}

			this.buffer.compact();

			while(input.remaining() >= this.blockSize) {
				this.mixBlock(input);
			}

			this.buffer.put(input);
		}

		return this;
	}

	@Override
	public final Hasher putLong2(long l) {
		// The 23-byte capacity guarantees that this 8-byte put fits when up to 15 bytes are
		// pending, and the drain rule matches putByte.
		this.buffer.putLong(l);
		if (this.buffer.remaining() < 8) {
			this.buffer.flip();

			while(this.buffer.remaining() >= this.blockSize) {
				this.mixBlock(this.buffer);
			}

			this.buffer.compact();
		}

		return this;
	}
}
