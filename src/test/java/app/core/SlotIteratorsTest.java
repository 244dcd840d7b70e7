package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import org.junit.Test;

/**
 * Slot iterators: values and entries come in slot order and skip emptied slots, an entry removed
 * through EntryIterator is detached (index -1) while iteration goes on, and next/nextInt/nextLong
 * share one index so mixing them yields each element once, in order; an indexed MapView walks
 * get(0..size-1) in forEach, spliterator, copyInto and its list view, counts an entry as contained
 * only when the backing map holds an equal non-null value, and kind 1 takes its hash from the map;
 * MapKeySetView acts on its map and reports a removal only when the map's size changed.
 */
public class SlotIteratorsTest {

    @Test
    public void mapIteratorsWalkSlotsAndDetachRemovedEntries() {
        IntObjectHashMap map = new IntObjectHashMap();
        map.put(7, "a");
        map.put(3, "b");
        map.put(9, "c");

        EntryIterator entries = new EntryIterator(map);
        Map.Entry first = (Map.Entry) entries.next();
        Map.Entry second = (Map.Entry) entries.next();
        assertEquals(7, first.getKey());
        assertEquals("b", second.getValue());
        entries.remove();
        assertEquals(-1, ((IntObjectEntry) second).index);
        try {
            second.getValue();
            fail("a removed entry can't be read");
        } catch (IllegalStateException expected) {
        }
        assertTrue(entries.hasNext());
        assertEquals(9, ((Map.Entry) entries.next()).getKey());
        assertFalse(entries.hasNext());
        assertEquals(2, map.size);

        List values = new ArrayList();
        ArrayValueIterator it = new ArrayValueIterator(map);
        while (it.hasNext()) {
            values.add(it.next());
        }
        assertEquals(List.of("a", "c"), values);
    }

    @Test
    public void primitiveIteratorsShareOneIndex() {
        LongArrayIterator longs = new LongArrayIterator(new LongArrayHolder(new long[] {5L, 6L, 7L}));
        assertEquals(Long.valueOf(5L), longs.next());
        assertEquals(6L, longs.nextLong());
        assertEquals(Long.valueOf(7L), longs.next());
        assertFalse(longs.hasNext());

        ArrayHolder holder = new ArrayHolder(new int[] {1, 2, 3, 4});
        ArrayValueIterator2 ints = new ArrayValueIterator2(holder);
        assertEquals(1, ints.nextInt());
        assertEquals(2, ints.next());
        ints.remove();
        assertEquals(3, ints.nextInt());
        assertEquals(4, ints.next());
        assertFalse(ints.hasNext());
        assertEquals(3, holder.size);
        assertArrayEquals(new int[] {1, 3, 4}, java.util.Arrays.copyOf(holder.items, holder.size));
    }

    static final class Backing extends HashMap implements BackingMap {
        @Override
        public void requireMutable() {
        }
    }

    static MapView view(int kind, Backing map, Object... elements) {
        return new MapView(kind) {
            @Override
            public Object get(int index) {
                return elements[index];
            }

            @Override
            public int size() {
                return elements.length;
            }

            @Override
            public Iterator iterator() {
                return List.of(elements).iterator();
            }

            @Override
            public BackingMap backingMap() {
                return map;
            }
        };
    }

    @Test
    public void indexedMapViewReadsByIndexAndChecksEntriesInTheMap() {
        Backing map = new Backing();
        map.put("k", "v");
        map.put("n", null);
        MapView view = view(0, map, "x", "y", "z");

        List seen = new ArrayList();
        view.forEach(seen::add);
        assertEquals(List.of("x", "y", "z"), seen);
        assertEquals(List.of("x", "y", "z"), StreamSupport.stream(view.spliterator(), false).collect(Collectors.toList()));
        assertEquals(List.of("x", "y", "z"), view.asList());
        Object[] dest = new Object[5];
        assertEquals(4, view.copyInto(1, dest));
        assertArrayEquals(new Object[] {null, "x", "y", "z", null}, dest);

        assertTrue(view.contains(new AbstractMap.SimpleEntry("k", "v")));
        assertFalse(view.contains(new AbstractMap.SimpleEntry("k", "w")));
        assertFalse(view.contains(new AbstractMap.SimpleEntry("n", null)));
        assertFalse(view.contains("k"));

        assertEquals(map.hashCode(), view(1, map, "x").hashCode());
        assertEquals("x".hashCode() + "y".hashCode(), view(0, map, "x", "y").hashCode());
        assertFalse(view(1, map).isPartialView());
    }

    @Test
    public void keySetViewActsOnItsMap() {
        ObjectIntOpenMap map = new ObjectIntOpenMap();
        map.put("a", 1);
        map.put(null, 2);
        MapKeySetView keys = new MapKeySetView(map);
        assertEquals(2, keys.size());
        assertTrue(keys.contains(null));
        Iterator it = keys.iterator();
        assertNull(it.next());
        assertEquals("a", it.next());
        assertFalse(it.hasNext());

        assertFalse(keys.remove("b"));
        assertTrue(keys.remove(null));
        assertFalse(keys.contains(null));
        assertEquals(1, map.size);
        assertTrue(keys.remove("a"));
        assertEquals(0, map.getInt("a"));
        map.put("c", 3);
        keys.clear();
        assertEquals(0, map.size);
        assertTrue(keys.isEmpty());
    }
}
