package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;
import org.junit.Test;

/**
 * Constant pool interning (bytes written once, nested entries first, two slots for long, rejected
 * values), the base64 encoder's groups, tail and padding, and the per-slot lazy cache (computed
 * once, a null result computed again, of() fills only the chosen slot).
 */
public class InstructionCopiesTest {

    private static byte[] bytes(ConstantPool pool) {
        return Arrays.copyOf((byte[]) pool.buffer.data, pool.buffer.length);
    }

    @Test
    public void poolInternsEntriesAndWritesTheirBytesOnce() {
        ConstantPool pool = new ConstantPool(new ClassBuilder());
        assertEquals(1, pool.addUtf8("abc"));
        assertEquals(1, pool.addUtf8("abc"));
        assertArrayEquals(new byte[] {1, 0, 3, 'a', 'b', 'c'}, bytes(pool));

        // The two UTF8 entries come before the name-and-type entry that points at them.
        int nameAndType = pool.addNameAndType("f", "I");
        assertEquals(4, nameAndType);
        assertEquals(nameAndType, pool.addNameAndType("f", "I"));
        assertArrayEquals(new byte[] {1, 0, 3, 'a', 'b', 'c', 1, 0, 1, 'f', 1, 0, 1, 'I', 12, 0, 2, 0, 3},
                bytes(pool));

        // Integer, Character and Boolean share tag 3, so 1, '\u0001' and true are one entry.
        Descriptor one = pool.addConstant(1);
        assertEquals(5, one.flags);
        assertSame(one, pool.addConstant((char) 1));
        assertSame(one, pool.addConstant(true));
        // 0.0f and -0.0f differ in their bits.
        assertNotEquals(pool.addConstant(0.0f).flags, pool.addConstant(-0.0f).flags);
    }

    @Test
    public void longTakesTwoSlotsAndStringsAndClassesNestTheirUtf8() {
        ConstantPool pool = new ConstantPool(new ClassBuilder());
        assertEquals(1, pool.addConstant(0x0000000100000002L).flags);
        assertEquals(3, pool.nextIndex);
        assertArrayEquals(new byte[] {5, 0, 0, 0, 1, 0, 0, 0, 2}, bytes(pool));

        Descriptor string = pool.addConstant("x");
        assertEquals(4, string.flags);
        assertEquals(3, pool.addUtf8("x"));
        Descriptor type = pool.addConstant(new ConstantType(10, "Lx;", 1, 2));
        assertEquals(5, type.flags);
        assertEquals(7, type.kind);
        assertArrayEquals(new byte[] {1, 0, 1, 'x', 8, 0, 3, 7, 0, 3},
                Arrays.copyOfRange(bytes(pool), 9, 19));
    }

    @Test
    public void poolEncodesCharactersOutsideAsciiAndRejectsOtherValues() {
        ConstantPool pool = new ConstantPool(new ClassBuilder());
        pool.addUtf8("a\u0000\u00e9");
        // NUL takes two bytes in modified UTF-8; the length prefix counts encoded bytes.
        assertArrayEquals(new byte[] {1, 0, 5, 'a', (byte) 0xC0, (byte) 0x80, (byte) 0xC3, (byte) 0xA9},
                bytes(pool));
        try {
            pool.addConstant(new Object());
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            pool.addConstant(null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void base64EncodesGroupsAndPadsTheTail() throws Exception {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        CustomBase64Encoder padded = new CustomBase64Encoder("base64", chars, '=');
        StringBuilder out = new StringBuilder();
        padded.encode(out, new byte[] {'M', 'a', 'n', 'M', 'a'}, 5);
        assertEquals("TWFuTWE=", out.toString());
        out.setLength(0);
        padded.encode(out, new byte[] {'M', (byte) 0xFF}, 1);
        assertEquals("TQ==", out.toString());

        AlphabetEncoding bare = padded.withAlphabet(new Alphabet("base64", chars.toCharArray()));
        out.setLength(0);
        bare.encode(out, new byte[] {(byte) 0xFB, (byte) 0xFF}, 2);
        assertEquals("+/8", out.toString());

        try {
            new CustomBase64Encoder("hex", "0123456789abcdef", null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            padded.encode(new StringBuilder(), new byte[2], 3);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void lazyCacheComputesEachSlotOnceUnlessTheResultIsNull() {
        LazyCache cache = new LazyCache();
        int[] calls = new int[1];
        Cached primary = new Cached(SlotKey2.PRIMARY) {
        };
        java.util.function.BiFunction<Object, Object, Object> factory = (slot, owner) -> {
            calls[0]++;
            assertSame(cache, owner);
            return slot == SlotKey2.PRIMARY ? primary : null;
        };
        assertSame(primary, cache.getOrCompute(SlotKey2.PRIMARY, factory));
        assertSame(primary, cache.getOrCompute(SlotKey2.PRIMARY, factory));
        assertEquals(1, calls[0]);
        // A null result is not kept, so the next call runs the factory again.
        assertEquals(null, cache.getOrCompute(SlotKey2.SECONDARY, factory));
        assertEquals(null, cache.getOrCompute(SlotKey2.SECONDARY, factory));
        assertEquals(3, calls[0]);

        Cached[] seen = new Cached[1];
        Cached made = LazyCache.of(SlotKey2.TERTIARY, c -> {
            LazyCache fresh = (LazyCache) c;
            seen[0] = fresh.tertiary;
            return new Cached(SlotKey2.TERTIARY) {
            };
        });
        // The factory runs before its slot is filled.
        assertEquals(null, seen[0]);
        assertSame(SlotKey2.TERTIARY, made.slot);
    }
}
