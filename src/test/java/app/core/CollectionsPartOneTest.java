package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
 * Covers the immutable array set's probing membership, element order and stored hash, the enum
 * set view's unwrapping equality and read-only iteration, the empty sorted set's throwing ends and
 * shared views, the counted element's equality, hash and printed form, and the counting
 * iterator's skipping of zero counts and its end.
 */
public class CollectionsPartOneTest {

    /** Builds an ImmutableArraySet the way a builder does: linear probing into a power-of-two table. */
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
    public void arraySetProbesTableAndKeepsElementOrder() {
        ImmutableArraySet set = arraySet("pear", "apple", "fig", "kiwi", "plum");
        for (String s : new String[] {"pear", "apple", "fig", "kiwi", "plum"}) {
            assertTrue(s, set.contains(s));
        }
        assertFalse(set.contains("grape"));
        assertFalse(set.contains(null));
        assertFalse(ImmutableArraySet.EMPTY.contains("pear"));

        List<Object> seen = new ArrayList<>();
        set.forEach(seen::add);
        assertEquals(Arrays.asList("pear", "apple", "fig", "kiwi", "plum"), seen);
        assertArrayEquals(new Object[] {"pear", "apple", "fig", "kiwi", "plum"}, set.toArray());
        assertEquals(Arrays.asList("pear", "apple", "fig", "kiwi", "plum"), set.asList());
        assertEquals(5, set.size());

        // The stored hash is the hash of an equal java.util set, and equality is by members.
        HashSet<String> plain = new HashSet<>(Arrays.asList("plum", "kiwi", "fig", "apple", "pear"));
        assertEquals(plain.hashCode(), set.hashCode());
        assertEquals(plain, set);
        assertEquals(set, plain);
        assertEquals(set, arraySet("plum", "kiwi", "fig", "apple", "pear"));
        assertNotEquals(set, arraySet("pear", "apple", "fig", "kiwi"));

        Iterator it = set.iterator();
        it.next();
        try {
            it.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            set.add("grape");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void enumSetViewUnwrapsOtherViewsAndIsReadOnly() {
        EnumSet<TimeUnit> units = EnumSet.of(TimeUnit.SECONDS, TimeUnit.DAYS);
        EnumSetView view = new EnumSetView(units);
        EnumSetView other = new EnumSetView(EnumSet.of(TimeUnit.DAYS));
        assertTrue(view.containsAll(other));
        assertFalse(other.containsAll(view));
        assertEquals(view, new EnumSetView(EnumSet.of(TimeUnit.DAYS, TimeUnit.SECONDS)));
        assertEquals(view, units);
        assertNotEquals(view, other);
        assertEquals(units.hashCode(), view.hashCode());
        assertEquals(units.toString(), view.toString());

        // Iteration follows the enum order and never removes.
        Iterator it = view.iterator();
        assertSame(TimeUnit.SECONDS, it.next());
        try {
            it.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        assertSame(TimeUnit.DAYS, it.next());
        assertFalse(it.hasNext());
        assertEquals(2, units.size());
    }

    @Test
    public void emptySortedSetHasNoEndsAndSharesItsViews() {
        EmptySortedSet set = EmptyHolder.INSTANCE;
        try {
            set.first();
            fail();
        } catch (NoSuchElementException expected) {
        }
        try {
            set.last();
            fail();
        } catch (NoSuchElementException expected) {
        }
        assertSame(EmptyHolder.INSTANCE, set.headSet("m"));
        assertSame(EmptyHolder.INSTANCE, set.subSet("a", "z"));
        assertSame(EmptyHolder.INSTANCE, set.clone());
        assertEquals(set, new HashSet<>());
        assertNotEquals(set, new HashSet<>(Arrays.asList("a")));
        try {
            set.remove("a");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    /** A counted element outside ElementCount, to check that equality accepts any implementation. */
    private static final class Plain implements CountedElement {
        final Object element;
        final int count;

        Plain(Object element, int count) {
            this.element = element;
            this.count = count;
        }

        public Object getElement() {
            return element;
        }

        public int getCount() {
            return count;
        }
    }

    private static ElementCount counted(Object element, int count) {
        return new ElementCount() {
            public Object getElement() {
                return element;
            }

            public int getCount() {
                return count;
            }
        };
    }

    @Test
    public void elementCountComparesCountAndElement() {
        assertEquals(counted("x", 3), new Plain("x", 3));
        assertNotEquals(counted("x", 3), new Plain("x", 2));
        assertNotEquals(counted("x", 3), new Plain("y", 3));
        assertEquals(counted(null, 2), new Plain(null, 2));
        assertEquals("x".hashCode() ^ 3, counted("x", 3).hashCode());
        assertEquals(2, counted(null, 2).hashCode());
        assertEquals("x x 3", counted("x", 3).toString());
        assertEquals("x", counted("x", 1).toString());
    }

    @Test
    public void countedEntryIteratorSkipsZeroCountsAndEnds() {
        CountMap map = new CountMap();
        map.counts.put("a", new AtomicInteger(2));
        map.counts.put("b", new AtomicInteger(0));
        map.counts.put("c", new AtomicInteger(1));
        List<Object> seen = new ArrayList<>();
        CountedEntryIterator it = new CountedEntryIterator(map);
        while (it.hasNext()) {
            seen.add(it.next());
        }
        assertEquals(2, seen.size());
        assertTrue(seen.stream().anyMatch(e -> e.equals(new Plain("a", 2))));
        assertTrue(seen.stream().anyMatch(e -> e.equals(new Plain("c", 1))));
        assertFalse(it.hasNext());
        try {
            it.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
        try {
            it.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
