package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import analysis.types.ClassType;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/**
 * Covers the immutable array set's probing membership, order and stored hash, the enum set view's
 * unwrapping equality and read-only iteration, the empty sorted set's throwing ends, the counted
 * element's equality, hash and text and the counting iterator's skipping of zero counts, the flag
 * set's merging of repeated puts and single-known-key lookup, and the identity linked map's
 * identity keys, insertion order through growth and removal, and write-through of its views.
 */
public class CollectionsPartOneTest {

    /** An ImmutableArraySet built as a builder does: linear probing into a table of 8. */
    private static ImmutableArraySet arraySet(Object... elements) {
        Object[] table = new Object[8];
        int hash = 0;
        for (Object e : elements) {
            int i = Codec.hashOf(e);
            while (table[i & 7] != null) {
                i++;
            }
            table[i & 7] = e;
            hash += e.hashCode();
        }
        return new ImmutableArraySet(hash, 7, elements, table);
    }

    @Test
    public void immutableSetsProbeOrderAndRejectChanges() {
        List<String> fruit = Arrays.asList("pear", "apple", "fig", "kiwi", "plum");
        ImmutableArraySet set = arraySet(fruit.toArray());
        assertTrue(set.containsAll(fruit));
        assertFalse(set.contains("grape"));
        assertFalse(set.contains(null));
        assertFalse(ImmutableArraySet.EMPTY.contains("pear"));
        assertEquals(fruit, new ArrayList<Object>(set));
        assertEquals(fruit, set.asList());
        assertEquals(new HashSet<>(fruit).hashCode(), set.hashCode());
        assertEquals(new HashSet<>(fruit), set);
        assertNotEquals(set, arraySet("pear", "apple", "fig", "kiwi"));
        Iterator it = set.iterator();
        it.next();
        assertThrows(UnsupportedOperationException.class, it::remove);
        assertThrows(UnsupportedOperationException.class, () -> set.add("grape"));

        EnumSet<TimeUnit> units = EnumSet.of(TimeUnit.SECONDS, TimeUnit.DAYS);
        EnumSetView view = new EnumSetView(units);
        EnumSetView days = new EnumSetView(EnumSet.of(TimeUnit.DAYS));
        assertTrue(view.containsAll(days));
        assertFalse(days.containsAll(view));
        assertEquals(view, new EnumSetView(EnumSet.of(TimeUnit.DAYS, TimeUnit.SECONDS)));
        assertEquals(units.hashCode(), view.hashCode());
        Iterator units2 = view.iterator();
        assertSame(TimeUnit.SECONDS, units2.next());
        assertThrows(UnsupportedOperationException.class, units2::remove);

        EmptySortedSet empty = EmptyHolder.INSTANCE;
        assertThrows(NoSuchElementException.class, empty::first);
        assertThrows(NoSuchElementException.class, empty::last);
        assertSame(empty, empty.subSet("a", "z"));
        assertEquals(empty, new HashSet<>());
    }

    /** A counted element outside ElementCount: equality must accept any implementation. */
    private static CountedElement plain(Object element, int count) {
        return new CountedElement() {
            public Object getElement() {
                return element;
            }

            public int getCount() {
                return count;
            }
        };
    }

    @Test
    public void countedElementsCompareAndCountingIteratorSkipsZeros() {
        assertEquals(new CountedEntry(3, "x"), plain("x", 3));
        assertNotEquals(new CountedEntry(3, "x"), plain("x", 2));
        assertEquals(new CountedEntry(2, null), plain(null, 2));
        assertEquals("x".hashCode() ^ 3, new CountedEntry(3, "x").hashCode());
        assertEquals("x x 3", new CountedEntry(3, "x").toString());
        assertEquals("x", new CountedEntry(1, "x").toString());

        CountMap map = new CountMap();
        map.counts.put("a", new AtomicInteger(2));
        map.counts.put("b", new AtomicInteger(0));
        map.counts.put("c", new AtomicInteger(1));
        List<Object> seen = new ArrayList<>();
        CountedEntryIterator it = new CountedEntryIterator(map);
        it.forEachRemaining(seen::add);
        assertEquals(new HashSet<>(Arrays.asList(new CountedEntry(2, "a"), new CountedEntry(1, "c"))),
                new HashSet<>(seen));
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void flagSetMergesPutsAndFindsTheOnlyKnownKey() {
        ClassType a = new ClassType("A");
        ClassType b = new ClassType("B");
        assertSame(FlagSet.EMPTY, new FlagSet.Builder().build());
        FlagSet.Builder builder = new FlagSet.Builder();
        builder.put(a, true);
        builder.put(a, false);
        FlagSet onlyA = builder.build();
        assertSame(a, onlyA.getOnlyKey());
        assertTrue(onlyA.anyMatch((type, known) -> type == a && known));

        builder = new FlagSet.Builder();
        builder.put(b, false);
        assertNull(builder.build().getOnlyKey());
        assertFalse(builder.build().anyMatch((type, known) -> known));
        builder.put(b, true);
        assertSame(b, builder.build().getOnlyKey());
        builder.put(a, true);
        assertNull(builder.build().getOnlyKey());
        FlagSet.Builder again = new FlagSet.Builder();
        again.put(a, true);
        assertEquals(onlyA, again.build());
        assertNotEquals(onlyA, builder.build());
    }

    @Test
    public void identityLinkedMapKeepsInsertionOrderThroughGrowthAndRemoval() {
        IdentityLinkedMap map = new IdentityLinkedMap();
        map.defaultReturnValue = -1;
        String a1 = new String("a");
        String a2 = new String("a");
        assertEquals(-1, map.putInt(1, a1));
        map.putInt(2, a2);
        assertEquals(1, map.putInt(10, a1));
        assertEquals(2, map.getInt(a2));
        assertEquals(-1, map.getInt("a"));
        List<Object> keys = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            keys.add(Integer.valueOf(1000 + i));
            map.putInt(i, keys.get(i));
        }
        map.putInt(99, null);
        assertSame(a1, map.firstKey());
        assertNull(map.lastKey());

        // Every other number key goes, through the key set's iterator; the rest keep their order.
        Iterator it = map.keySet().iterator();
        it.next();
        it.next();
        for (int n = 0; it.hasNext(); n++) {
            if (it.next() != null && n % 2 == 0) {
                it.remove();
            }
        }
        List<Object> expected = new ArrayList<>(Arrays.asList(a1, a2));
        List<Integer> values = new ArrayList<>(Arrays.asList(10, 2));
        for (int i = 1; i < 40; i += 2) {
            expected.add(keys.get(i));
            values.add(i);
        }
        expected.add(null);
        values.add(99);
        assertEquals(expected, new ArrayList<>(map.keySet()));
        assertEquals(values, new ArrayList<>(map.values()));

        assertFalse(map.entrySet().remove(new SimpleEntry(a2, 3)));
        assertTrue(map.entrySet().remove(new SimpleEntry(a2, 2)));
        assertTrue(map.keySet().remove(null));
        assertEquals(-1, map.getInt(a2));
        assertSame(keys.get(39), map.lastKey());
        assertEquals(21, map.size());

        // Removing nearly everything through the iterator shrinks the table on the way.
        for (int i = 0; i < 100; i++) {
            map.putInt(i, Integer.valueOf(5000 + i));
        }
        Iterator keyIt = map.keySet().iterator();
        for (int left = map.size(); left > 3; left--) {
            keyIt.next();
            keyIt.remove();
        }
        assertEquals(Arrays.asList(97, 98, 99), new ArrayList<>(map.values()));
        map.values().clear();
        assertTrue(map.isEmpty());
    }
}
