/*
 * Builds a ManifestProtos.PackedLongs. Field 1 is a repeated long accepted in two wire forms, one
 * value per tag 8 (varint) or a packed block under tag 10, and both forms append to the same
 * LongArrayList. Field 2, under tag 18, fills text. Bit 0 of mutableBitField records that the list
 * was created here, and only then does the finally block clear the list's v flag.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.AbstractProtobufList;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.LongArrayList;
import app.proto2.UnknownFieldSet;

public final class PackedLongParser extends AbstractParser {

	@Override
	public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		ManifestProtos.PackedLongs result = new ManifestProtos.PackedLongs();
		extensionRegistry.getClass();
		UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
		UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
		// bit 0: the long list has been created and still has to be made immutable
		int mutableBitField = 0;
		boolean done = false;

		try {
			while (!done) {
				try {
					int tag = input.z();
					if (tag != 0) {
						if (tag == 8) {
							if ((mutableBitField & 1) == 0) {
								result.values = new LongArrayList();
								mutableBitField |= 1;
							}

							((LongArrayList) result.values).b(input.p());
							continue;
						}

						if (tag == 10) {
							// packed encoding: read values until the length-delimited limit is reached
							int limit = input.f(input.s());
							// An empty packed block does not create a list. If c() is already 0,
							// the bit stays clear, values is left as before and the inner loop
							// does not run.
							if ((mutableBitField & 1) == 0 && input.c() > 0) {
								result.values = new LongArrayList();
								mutableBitField |= 1;
							}

							while (input.c() > 0) {
								((LongArrayList) result.values).b(input.p());
							}

							// The limit obtained from f before the block is handed back to e
							// afterwards, and only then does the outer loop read the next tag.
							input.e(limit);
							continue;
						}

						if (tag == 18) {
							result.text = input.y();
							continue;
						}

						if (unknownFields.E(tag, input)) {
							continue;
						}
					}

					done = true;
				}
				catch (InvalidProtocolBufferException e) {
					e.v = result;
					throw e;
				}
				catch (IOException e) {
					InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
					wrapped.v = result;
					throw wrapped;
				}
			}
		}
		finally {
			if ((mutableBitField & 1) != 0) {
				((AbstractProtobufList) result.values).v = false;
			}

			result.x = unknownFields.q();
		}

		return result;
	}
}
