package app.core;

import static org.junit.Assert.*;

import app.dex.Const;
import app.dex.Const16;
import app.dex.Const4;
import app.dex.ConstHigh16;
import app.dex.ConstWide;
import app.dex.ConstWide16;
import app.dex.ConstWideHigh16;
import app.dex.DexInstruction;
import org.junit.Test;

/**
 * Covers the dex form LongConstant2 picks for a value and register, its equivalence and boolean
 * rules, and how SingleNumberValue and IntSetPredicate match numbers and each other.
 */
public class NumberValuesTest {
    private static final TypeValue INT = new TypeValue() {
    };
    private static final TypeValue LONG = new TypeValue() {
        @Override
        public boolean isWide() {
            return true;
        }
    };

    private static DexInstruction build(TypeValue type, long value, int register) {
        DexInstruction[] out = new DexInstruction[1];
        Listener listener = new Listener() {
            public void add(LookupKey instruction, LayoutEntry entry) {
            }

            public void add(LookupKey instruction, DexInstruction dexInstruction) {
                out[0] = dexInstruction;
            }

            public void addDeferred(LookupKey instruction, DeferredConstant constant) {
            }

            public int allocate(int position, Context2 value) {
                return register;
            }
        };
        new LongConstant2(new Context2(0, type, null), value).buildDex(listener);
        return out[0];
    }

    @Test
    public void buildDexPicksSmallestForm() {
        assertTrue(build(INT, 7, 3) instanceof Const4);
        // Register 16 is past the 4-bit form.
        assertTrue(build(INT, 7, 16) instanceof Const16);
        assertTrue(build(INT, -9, 3) instanceof Const16);
        ConstHigh16 high = (ConstHigh16) build(INT, Float.floatToIntBits(1.0f), 3);
        assertEquals(0x3F80, high.value);
        assertTrue(build(INT, 0x12345, 3) instanceof Const);
        assertTrue(build(LONG, 5, 3) instanceof ConstWide16);
        assertEquals(0x3FF0, ((ConstWideHigh16) build(DoubleType.INSTANCE, Double.doubleToLongBits(1.0), 3)).value);
        assertEquals(1L << 40 | 1, ((ConstWide) build(LONG, 1L << 40 | 1, 3)).value);
    }

    @Test
    public void constantEquivalenceAndBooleans() {
        LongConstant2 intOne = new LongConstant2(new Context2(0, INT, null), 1);
        LongConstant2 longOne = new LongConstant2(new Context2(1, LONG, null), 1);
        assertTrue(intOne.isEquivalentTo(new LongConstant2(new Context2(2, INT, null), 1)));
        assertFalse(intOne.isEquivalentTo(longOne));
        assertTrue(intOne.isOneInt());
        assertFalse(longOne.isOneInt());
        assertTrue(intOne.canBeBoolean(null));
        assertFalse(new LongConstant2(new Context2(3, INT, null), 2).canBeBoolean(null));
        assertFalse(new LongConstant2(new Context2(3, INT, null), 128).fitsInByte());
    }

    @Test
    public void numberMatching() {
        SingleNumberValue big = new SingleNumberValue(4294967297L);
        // Only the low 32 bits count.
        assertTrue(big.matchesAny(new int[] {1, 5}).isTrue());
        assertTrue(big.matchesAny(new int[] {2}).isFalse());
        SingleNumberValue two = new SingleNumberValue(2);
        assertFalse(two.includes(new SingleNumberValue(2)));
        assertTrue(two.includes(two));

        IntOpenHashSet ints = new IntOpenHashSet();
        ints.add(2);
        ints.add(9);
        IntSetPredicate set = new IntSetPredicate(ints);
        assertTrue(two.includes(set));
        assertFalse(new SingleNumberValue(3).includes(set));
        assertTrue(set.includes(two));
        assertTrue(set.matchesAny(new int[] {1, 2, 9}).isTrue());
        assertTrue(set.matchesAny(new int[] {2, 3}).isFalse());
        assertEquals(set, new IntSetPredicate(new StateHolder(set).builder));
    }
}
