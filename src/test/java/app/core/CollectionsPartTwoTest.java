package app.core;

import static org.junit.Assert.*;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Covers insertion order, shifting removal and write-through entries of the object-to-int array
 * map; the linked int map's order across growth, removal and view removal; probing, growth and
 * iterator removal of the int hash set; linked-entry flags and int-pair equality; JSON member order
 * and its null rule; the identity long map's entry set; and the count-tree merge.
 */
public class CollectionsPartTwoTest {

    @Test
    public void arrayMapKeepsInsertionOrderAndWritesThrough() {
        IntArrayMap map = new IntArrayMap();
        assertNull(map.put("b", 2));
        map.put("a", 1);
        map.put("c", 3);
        assertEquals(2, map.put("b", 20));
        assertNull(map.get("zz"));
        map.defaultValue = -7;
        assertEquals(-7, map.getInt("zz"));
        // Removing the middle key shifts the rest left and keeps their order.
        assertEquals(1, map.remove("a"));
        assertNull(map.remove("a"));
        assertEquals(Arrays.asList("b", "c"), new ArrayList(map.keySet()));
        assertEquals(Arrays.asList(20, 3), new ArrayList(map.values()));
        Map expected = new HashMap();
        expected.put("b", 20);
        expected.put("c", 3);
        assertEquals(map, expected);
        assertEquals(expected.hashCode(), map.hashCode());
        assertEquals("{b=>20, c=>3}", map.toString());
        // Entries write their value back; removing through the entry set removes from the map.
        ((Map.Entry) map.entrySet().iterator().next()).setValue(5);
        assertEquals(5, map.get("b"));
        assertFalse(map.entrySet().remove(new SimpleEntry("c", 4)));
        assertTrue(map.entrySet().remove(new SimpleEntry("c", 3)));
        Iterator it = map.entrySet().iterator();
        it.next();
        it.remove();
        assertTrue(map.isEmpty());
        assertTrue(new IntArrayMap(expected).containsIntValue(3));
    }

    @Test
    public void linkedIntMapKeepsInsertionOrderThroughGrowthAndRemoval() {
        IntLinkedMap map = new IntLinkedMap();
        List order = new ArrayList();
        for (int i = 40; i >= 0; i--) {
            assertEquals(0, map.put(i * 7, i));
            order.add(i * 7);
        }
        assertEquals(40, map.put(280, 99));
        assertTrue(map.capacity >= 64);
        assertEquals(order, new ArrayList(map.keySet()));
        assertNull(map.get((Object) 1));
        // The zero key lives outside the table; removals keep the order of the rest.
        assertEquals(0, map.remove(0));
        assertEquals(20, map.remove(140));
        order.remove(Integer.valueOf(0));
        order.remove(Integer.valueOf(140));
        assertEquals(order, new ArrayList(map.keySet()));
        // Removing through the values view sees each remaining entry once, in order.
        List seen = new ArrayList();
        for (Iterator values = map.values().iterator(); values.hasNext(); ) {
            int v = (Integer) values.next();
            seen.add(v);
            if (v % 2 == 1) {
                values.remove();
            }
        }
        assertEquals(39, seen.size());
        Map kept = new HashMap();
        List keptOrder = new ArrayList();
        for (Object k : order) {
            int key = (Integer) k;
            if (key / 7 % 2 == 0 && key != 280) {
                kept.put(key, key / 7);
                keptOrder.add(key);
            }
        }
        assertEquals(keptOrder, new ArrayList(map.keySet()));
        assertEquals(kept, map);
        assertEquals(kept.hashCode(), map.hashCode());
    }

    @Test
    public void intHashSetProbesGrowsAndRemovesWhileIterating() {
        IntOpenHashSet set = new IntOpenHashSet();
        assertTrue(set.add(0));
        assertFalse(set.add(0));
        int sum = 0;
        for (int i = 1; i <= 100; i++) {
            assertTrue(set.add(i * 16));
            sum += i * 16;
        }
        assertTrue(set.capacity >= 128);
        assertTrue(set.contains(0) && set.contains(1600) && !set.contains(1601));
        assertEquals(sum, set.hashCode());
        // Removing every other element through the iterator still visits each element once.
        int visited = 0;
        for (Iterator it = set.iterator(); it.hasNext(); visited++) {
            if ((Integer) it.next() % 32 == 0) {
                it.remove();
            }
        }
        assertEquals(101, visited);
        assertEquals(50, set.size());
        assertTrue(set.contains(16) && !set.contains(32) && !set.contains(0));
        for (int i = 1; i <= 100; i += 2) {
            assertTrue(set.remove(i * 16));
        }
        assertFalse(set.remove(16));
        assertTrue(set.capacity < 128);
    }

    @Test
    public void linkedEntryFlagsAndPairEntryEquality() {
        LinkedEntry a = new LinkedEntry(1, "x");
        assertTrue(a.hasNext() && a.hasPrev());
        a.setTag(0x1FF);
        assertEquals(-1073741824 | 0xFF, a.flags);
        LinkedEntry b = new LinkedEntry(2, "y");
        LinkedEntry c = new LinkedEntry(3, "z");
        // With the prev bit clear, findPrevious follows next links to one with the next bit set.
        a.setNextFlag(false);
        a.next = b;
        c.prev = a;
        c.setPrevFlag(false);
        assertSame(b, c.findPrevious());
        assertFalse(a.equals(new SimpleEntry(1, new String("x"))));
        IntEntry2 pair = new IntEntry2(3, 5);
        assertEquals(new SimpleEntry(3, 5), pair);
        assertFalse(pair.equals(new SimpleEntry(3, null)));
        assertEquals(new IntEntry2(5, 5).hashCode(), new IntEntry2(3, 3).hashCode());
    }

    @Test
    public void jsonOrderLongEntriesAndCountMerge() {
        JsonObject obj = new JsonObject();
        obj.putString("z", "1");
        obj.putMember("a", null);
        assertSame(UnitMarker.INSTANCE, obj.getMember("a"));
        List keys = new ArrayList();
        for (Object e : obj.entries()) {
            keys.add(((Map.Entry) e).getKey());
        }
        assertEquals(Arrays.asList("z", "a"), keys);

        IdentityLongMap longs = new IdentityLongMap();
        String key = new String("k");
        longs.put(key, 9L);
        longs.put(null, 4L);
        LongEntrySet entries = new LongEntrySet(longs);
        assertTrue(entries.contains(new SimpleEntry(key, 9L)));
        assertFalse(entries.contains(new SimpleEntry(new String("k"), 9L)));
        assertFalse(entries.contains(new SimpleEntry(key, 9)));
        assertTrue(entries.remove(new SimpleEntry(null, 4L)));
        assertFalse(longs.containsNullKey);
        assertEquals(1, entries.size());

        CountNode target = new CountNode(true);
        CountNode existing = new CountNode(true);
        existing.count = 1;
        target.children.put("leaf", existing);
        CountNode leaf = new CountNode(true);
        leaf.count = 2;
        CountNode inner = new CountNode(true);
        inner.count = 3;
        inner.children.put("x", new CountNode(true));
        ArrayDeque queue = new ArrayDeque();
        MergeAccumulator merge = new MergeAccumulator(new MergePair(target, new CountNode(true)), true, queue);
        merge.accept("leaf", leaf);
        merge.accept("inner", inner);
        assertEquals(3, existing.count);
        assertEquals(3, ((CountNode) target.children.get("inner")).count);
        assertSame(inner, ((MergePair) queue.peek()).source);
        assertEquals(1, queue.size());
    }
}
