package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Slot iterators: values and entries come in slot order and skip emptied slots, an entry removed
 * through EntryIterator is detached (index -1) while iteration goes on, and next/nextInt/nextLong
 * share one index so mixing them yields each element once, in order.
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
}
