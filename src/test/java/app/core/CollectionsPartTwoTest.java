package app.core;

import static org.junit.Assert.*;

import java.util.AbstractMap;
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
 * map, the linked int-to-int map's order across growth, removal and view removal, probing, growth and iterator removal of the int hash set, the linked entry's link flags,
 * the int pair entry's equality, the JSON object's member order and null rule, the identity
 * long map's entry set and the count-tree merge.
 */
public class CollectionsPartTwoTest {

    @Test
    public void arrayMapKeepsInsertionOrderAndWritesThrough() {
        IntArrayMap map = new IntArrayMap();
        assertNull(map.put("b", 2));
        assertNull(map.put("a", 1));
        assertNull(map.put("c", 3));
        assertEquals(Integer.valueOf(2), map.put("b", 20));
        assertEquals(Arrays.asList("b", "a", "c"), new ArrayList(map.keySet()));
        assertNull(map.get("zz"));
        map.defaultValue = -7;
        assertEquals(-7, map.getValue("zz"));

        // Removing the middle key shifts the rest left and keeps their order.
        assertEquals(Integer.valueOf(1), map.remove("a"));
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
        Map.Entry first = (Map.Entry) map.entrySet().iterator().next();
        first.setValue(5);
        assertEquals(Integer.valueOf(5), map.get("b"));
        assertFalse(map.entrySet().remove(new AbstractMap.SimpleEntry("c", 4)));
        assertTrue(map.entrySet().remove(new AbstractMap.SimpleEntry("c", 3)));
        Iterator it = map.entrySet().iterator();
        it.next();
        it.remove();
        assertTrue(map.isEmpty());

        IntArrayMap copy = new IntArrayMap(expected);
        assertTrue(copy.containsIntValue(3));
        assertFalse(copy.containsValue(null));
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
        assertEquals(41, map.size());
        assertTrue(map.capacity >= 64);
        assertEquals(order, new ArrayList(map.keySet()));
        assertTrue(map.containsKey(0) && map.get(0) == 0 && map.containsValue(99));
        assertNull(map.get((Object) 1));

        // Removing keys keeps the order of the rest; the zero key sits outside the table.
        assertEquals(0, map.remove(0));
        assertEquals(0, map.remove(0));
        assertEquals(20, map.remove(140));
        order.remove(Integer.valueOf(0));
        order.remove(Integer.valueOf(140));
        assertEquals(order, new ArrayList(map.keySet()));

        // Removing through the values and key views deletes entries and the walk still sees each
        // remaining entry once, in order.
        Iterator values = map.values().iterator();
        List seen = new ArrayList();
        while (values.hasNext()) {
            int v = (Integer) values.next();
            seen.add(v);
            if (v % 2 == 1) {
                values.remove();
            }
        }
        assertEquals(39, seen.size());
        List kept = new ArrayList();
        for (Object k : order) {
            if (((Integer) k / 7) % 2 == 0 || (Integer) k == 280) {
                kept.add(k);
            }
        }
        kept.remove(Integer.valueOf(280));
        assertEquals(kept, new ArrayList(map.keySet()));
        assertTrue(map.keySet().remove(kept.get(0)));
        kept.remove(0);
        assertEquals(kept, new ArrayList(map.keySet()));
        Map copy = new HashMap();
        for (Object k : kept) {
            copy.put(k, (Integer) k / 7);
        }
        assertEquals(copy, map);
        assertEquals(copy.hashCode(), map.hashCode());
        assertTrue(map.toString().startsWith("{" + kept.get(0) + "=>"));
    }

    @Test
    public void intHashSetProbesGrowsAndRemovesWhileIterating() {
        IntOpenHashSet set = new IntOpenHashSet();
        assertTrue(set.add(0));
        assertFalse(set.add(0));
        for (int i = 1; i <= 100; i++) {
            assertTrue(set.add(i * 16));
        }
        assertEquals(101, set.size());
        assertTrue(set.capacity >= 128);
        assertTrue(set.contains(0) && set.contains(1600) && !set.contains(1601));
        int sum = 0;
        for (int i = 1; i <= 100; i++) {
            sum += i * 16;
        }
        assertEquals(sum, set.hashCode());

        // Removing every other element through the iterator sees each element exactly once.
        List seen = new ArrayList();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            int v = (Integer) it.next();
            seen.add(v);
            if (v % 32 == 0) {
                it.remove();
            }
        }
        assertEquals(101, seen.size());
        assertEquals(50, set.size());
        assertFalse(set.contains(0));
        assertTrue(set.contains(16) && !set.contains(32));

        for (int i = 1; i <= 100; i += 2) {
            assertTrue(set.remove(i * 16));
        }
        assertFalse(set.remove(16));
        assertTrue(set.isEmpty());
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
        assertTrue(a.equals(new AbstractMap.SimpleEntry(1, "x")));
        assertFalse(a.equals(new AbstractMap.SimpleEntry(1, new String("x"))));

        IntEntry2 pair = new IntEntry2(3, 5);
        assertEquals(new AbstractMap.SimpleEntry(3, 5), pair);
        assertFalse(pair.equals(new AbstractMap.SimpleEntry(3, null)));
        assertEquals(new IntEntry2(5, 5).hashCode(), new IntEntry2(3, 3).hashCode());
        try {
            pair.setValue(1);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void jsonObjectKeepsMemberOrderAndStoresNullAsMarker() {
        JsonObject obj = new JsonObject();
        obj.putString("z", "1");
        obj.putMember("a", null);
        assertTrue(obj.hasMember("a"));
        assertSame(UnitMarker.INSTANCE, obj.getMember("a"));
        List keys = new ArrayList();
        for (Object e : obj.entries()) {
            keys.add(((Map.Entry) e).getKey());
        }
        assertEquals(Arrays.asList("z", "a"), keys);
    }

    @Test
    public void identityLongEntrySetMatchesByIdentityAndValue() {
        IdentityLongMap map = new IdentityLongMap();
        String key = new String("k");
        map.put(key, 9L);
        map.put(null, 4L);
        LongEntrySet entries = new LongEntrySet(map);
        assertEquals(2, entries.size());
        assertTrue(entries.contains(new AbstractMap.SimpleEntry(key, 9L)));
        assertFalse(entries.contains(new AbstractMap.SimpleEntry(new String("k"), 9L)));
        assertFalse(entries.contains(new AbstractMap.SimpleEntry(key, 9)));
        assertTrue(entries.remove(new AbstractMap.SimpleEntry(null, 4L)));
        assertFalse(map.containsNullKey);
        assertTrue(entries.remove(new AbstractMap.SimpleEntry(key, 9L)));
        assertEquals(0, map.size);
    }

    @Test
    public void mergeAddsCountsAndQueuesNestedChildren() {
        CountNode target = new CountNode(true);
        CountNode source = new CountNode(true);
        CountNode leaf = new CountNode(true);
        leaf.count = 2;
        CountNode inner = new CountNode(true);
        inner.count = 3;
        inner.children.put("x", new CountNode(true));
        CountNode existing = new CountNode(true);
        existing.count = 1;
        target.children.put("leaf", existing);
        ArrayDeque queue = new ArrayDeque();
        MergeAccumulator merge = new MergeAccumulator(new MergePair(target, source), true, queue);
        merge.accept("leaf", leaf);
        merge.accept("inner", inner);
        assertEquals(3, existing.count);
        assertEquals(3, ((CountNode) target.children.get("inner")).count);
        assertEquals(1, queue.size());
        assertSame(inner, ((MergePair) queue.peek()).source);
    }
}
