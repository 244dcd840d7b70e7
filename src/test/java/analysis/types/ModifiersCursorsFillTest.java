package analysis.types;

import static org.junit.Assert.*;

import app.core.ArrayLengthState;
import app.core.Component;
import app.core.Context2;
import app.core.ElementSource;
import app.core.FillArrayData;
import app.core.IdentityLinkedMap;
import app.core.ItemList;
import app.core.MapEntryView;
import app.core.Modifiers;
import app.core.NodeListIterator;
import app.core.NullType;
import app.core.ResultValues;
import app.core.StreamArrayCollection;
import app.core.UnknownResult;
import java.util.Arrays;
import java.util.Iterator;
import java.util.function.BooleanSupplier;
import org.junit.Test;

/**
 * ClassModifiers refuses an interface with the super flag from Java 9 on, a non-abstract interface
 * after Java 6 unless regarded as a declaration type, final or enum interfaces, annotations that
 * are not interfaces and final abstract classes, and its flag tests line up with its keywords;
 * NodeListIterator walks an IdentityLinkedMap in insertion order both ways, removes the entry last
 * passed and detaches its handle, and refuses add/set; StreamArrayCollection copies its source's
 * elements in order into a new array or a large enough given one; FillArrayData is equivalent
 * only with the same width, count and data, and knows its array's length only when it is free of
 * side effects (one user of the array, no assumeValid) and the count fits an int.
 */
public class ModifiersCursorsFillTest {
    private static final Modifiers JAVA_8 = new Modifiers(52, 0);
    private static final Modifiers JAVA_9 = new Modifiers(53, 0);

    private static ClassModifiers flags(int bits) {
        ClassModifiers modifiers = new ClassModifiers();
        modifiers.flags = bits;
        return modifiers;
    }

    @Test
    public void interfaceRules() {
        int abstractInterface = 0x200 | 0x400;
        assertTrue(flags(abstractInterface).isAccessibleFrom(JAVA_9, false));
        // The super flag counts only from Java 9 on.
        assertTrue(flags(abstractInterface | 0x20).isAccessibleFrom(JAVA_8, false));
        assertFalse(flags(abstractInterface | 0x20).isAccessibleFrom(JAVA_9, false));
        // A non-abstract interface passes only up to Java 6 or when regarded as a declaration type.
        assertFalse(flags(0x200).isAccessibleFrom(JAVA_8, false));
        assertTrue(flags(0x200).isAccessibleFrom(JAVA_8, true));
        assertTrue(flags(0x200).isAccessibleFrom(Modifiers.IMPLEMENTS, false));
        assertFalse(flags(abstractInterface | 0x10).isAccessibleFrom(JAVA_8, false));
        assertFalse(flags(abstractInterface | 0x4000).isAccessibleFrom(JAVA_8, false));
    }

    @Test
    public void classRules() {
        assertTrue(flags(0x1 | 0x10).isAccessibleFrom(JAVA_9, false));
        assertTrue(flags(0x400).isAccessibleFrom(JAVA_9, false));
        assertFalse(flags(0x10 | 0x400).isAccessibleFrom(JAVA_9, false));
        assertFalse(flags(0x2000).isAccessibleFrom(JAVA_9, false));
        // The super flag is harmless on a class.
        assertTrue(flags(0x20).isAccessibleFrom(JAVA_9, false));
    }

    @Test
    public void flagTestsMatchKeywords() {
        // public, static, interface, abstract, super and record set; the rest clear.
        ClassModifiers modifiers = flags(0x1 | 0x8 | 0x200 | 0x400 | 0x20 | 0x10000);
        ItemList keywords = modifiers.flagKeywords();
        ItemList tests = modifiers.modifierNames();
        assertEquals(12, keywords.size());
        assertEquals(keywords.size(), tests.size());
        StringBuilder set = new StringBuilder();
        for (int i = 0; i < tests.size(); i++) {
            if (((BooleanSupplier) tests.get(i)).getAsBoolean()) {
                set.append(keywords.get(i)).append(' ');
            }
        }
        assertEquals("public static interface abstract super record ", set.toString());
    }

    @Test
    public void cursorWalksInOrderAndRemovesThroughTheMap() {
        IdentityLinkedMap map = new IdentityLinkedMap();
        String a = "a", b = "b", c = "c";
        map.putInt(1, a);
        map.putInt(2, b);
        map.putInt(3, c);
        NodeListIterator it = new NodeListIterator(map);
        MapEntryView first = (MapEntryView) it.next();
        assertSame(a, first.getKey());
        assertEquals(1, first.getIntValue());
        MapEntryView second = (MapEntryView) it.next();
        assertSame(b, second.getKey());
        assertNotSame(first, second);
        assertSame(b, ((MapEntryView) it.previous()).getKey());
        assertSame(b, ((MapEntryView) it.next()).getKey());
        it.remove();
        assertEquals(-1, it.lastReturned.index);
        assertFalse(map.containsKey(b));
        assertEquals(2, map.size());
        assertSame(c, ((MapEntryView) it.next()).getKey());
        assertFalse(it.hasNext());
        try {
            it.add(first);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            it.set("not an entry");
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void streamCollectionCopiesSourceElements() {
        final Object[] elements = {"x", "y", "z"};
        ElementSource source = new ElementSource() {
            @Override
            public int count() {
                return elements.length;
            }

            @Override
            public Iterator elementIterator() {
                return Arrays.asList(elements).iterator();
            }
        };
        StreamArrayCollection view = new StreamArrayCollection(source);
        assertSame(source, view.getSource());
        assertArrayEquals(elements, view.toArray());
        String[] big = new String[5];
        Arrays.fill(big, "old");
        Object[] filled = view.toArray(big);
        assertSame(big, filled);
        assertEquals("z", big[2]);
        assertNull(big[3]);
        Object[] grown = view.toArray(new String[1]);
        assertEquals(String[].class, grown.getClass());
        assertArrayEquals(elements, grown);
    }

    @Test
    public void fillArrayDataRules() {
        Context2 array = new Context2(0, NullType.INSTANCE, null);
        FillArrayData fill = new FillArrayData(array, 2, 3, new short[] {1, 2, 3});
        assertTrue(fill.isEquivalentTo(new FillArrayData(new Context2(), 2, 3, new short[] {1, 2, 3})));
        assertFalse(fill.isEquivalentTo(new FillArrayData(array, 1, 3, new short[] {1, 2, 3})));
        assertFalse(fill.isEquivalentTo(new FillArrayData(array, 2, 3, new short[] {1, 2, 4})));
        ResolveContext context = new ResolveContext(new TypeStore());
        context.options = new Component(null);
        array.users.add(fill);
        assertFalse(fill.hasSideEffects(context, null, null));
        assertEquals(ResultValues.of(new ArrayLengthState(3)), fill.computeResult(context, null));
        // A count past the int range leaves the length unknown.
        FillArrayData huge = new FillArrayData(array, 1, 1L << 31, new short[0]);
        assertSame(UnknownResult.INSTANCE, huge.computeResult(context, null));
        // A second user of the array, or assumeValid, makes it count as having side effects.
        array.users.add(huge);
        assertTrue(fill.hasSideEffects(context, null, null));
        assertSame(UnknownResult.INSTANCE, fill.computeResult(context, null));
        array.users.remove(huge);
        context.options.assumeValid = true;
        assertTrue(fill.hasSideEffects(context, null, null));
        assertSame(UnknownResult.INSTANCE, fill.computeResult(context, null));
    }
}
