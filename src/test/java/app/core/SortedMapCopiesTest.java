package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import org.junit.Test;

/**
 * Covers the int and object red-black tree maps' key order through inserts, removals and clones,
 * their sub-map ranges (bounds, clamping, out-of-range puts, defaults) with removal through the
 * views, and removal through the int hash map's key iterator.
 */
public class SortedMapCopiesTest {

    private static List<Integer> keys(Iterable<?> set) {
        List<Integer> out = new ArrayList<>();
        for (Object k : set) {
            out.add((Integer) k);
        }
        return out;
    }

    @Test
    public void intTreeKeepsKeyOrderThroughPutsRemovesAndClone() {
        Random random = new Random(7);
        IntTreeMap tree = new IntTreeMap();
        TreeMap<Integer, Object> expected = new TreeMap<>();
        for (int i = 0; i < 2000; i++) {
            int key = random.nextInt(500) - 250;
            if (random.nextInt(3) == 0) {
                assertEquals(expected.remove(key), tree.remove((Object) key));
            } else {
                assertEquals(expected.put(key, "v" + i), tree.put(key, "v" + i));
            }
        }
        assertEquals(expected.size(), tree.size());
        assertEquals(new ArrayList<>(expected.keySet()), keys(tree.keySet()));
        assertEquals((int) expected.firstKey(), tree.firstIndex());
        assertEquals((int) expected.lastKey(), tree.lastIndex());
        assertEquals(new ArrayList<>(expected.values()), new ArrayList<Object>(tree.values()));

        IntTreeMap copy = (IntTreeMap) tree.clone();
        copy.remove(expected.firstKey().intValue());
        copy.putValue(10000, "new");
        assertEquals(new ArrayList<>(expected.keySet()), keys(tree.keySet()));
        assertEquals(10000, copy.lastIndex());

        // Each link's flag answers for its own side.
        TreeNode node = new TreeNode();
        node.setRight(null);
        assertTrue(node.hasRight());
        assertFalse(node.hasLeft());
    }

    @Test
    public void intSubMapBoundsClampingAndRemovalThroughViews() {
        IntTreeMap tree = new IntTreeMap();
        tree.defaultValue = "none";
        for (int k = 0; k < 20; k += 2) {
            tree.putValue(k, "v" + k);
        }
        SubRangeMap range = tree.subMapRange(4, 11);
        assertEquals(List.of(4, 6, 8, 10), keys(range.keySet()));
        assertEquals(4, range.firstIndex());
        assertEquals(10, range.lastIndex());
        assertEquals(4, ((TreeNode) range.createEntries().first()).key);
        assertEquals(10, ((TreeNode) range.createEntries().last()).key);
        assertEquals("none", range.get(12));
        assertEquals(List.of(4, 6), keys(tree.headMapAt(7).tailMapAt(3).keySet()));
        // Asking for wider bounds than the view has gives the view itself.
        assertTrue(range.subMapRange(0, 30) == range);
        assertEquals(List.of(6, 8), keys(range.subMapRange(5, 9).keySet()));
        try {
            range.putValue(11, "x");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Key (11) out of range [4, 11)", e.getMessage());
        }
        range.putValue(5, "five");
        assertEquals("five", tree.get(5));

        Iterator<?> it = range.keySet().iterator();
        while (it.hasNext()) {
            if ((Integer) it.next() % 4 == 0) {
                it.remove();
            }
        }
        assertEquals(List.of(0, 2, 5, 6, 10, 12, 14, 16, 18), keys(tree.keySet()));
        assertTrue(range.entrySet().remove(Map.entry(6, tree.get(6))));
        // An entry whose value differs is not in the set, so nothing is removed.
        assertFalse(range.entrySet().remove(Map.entry(10, "other")));
        assertEquals(List.of(5, 10), keys(range.keySet()));
        range.clear();
        assertEquals(List.of(0, 2, 12, 14, 16, 18), keys(tree.keySet()));
        assertTrue(range.isEmpty());
    }

    @Test
    public void objectTreeAndSubMapOrderAndRemoval() {
        RedBlackTreeMap tree = new RedBlackTreeMap();
        String[] words = {"pear", "apple", "fig", "kiwi", "lime", "date", "plum", "grape", "banana"};
        for (String w : words) {
            tree.put(w, w.length());
        }
        assertEquals(List.of("apple", "banana", "date", "fig", "grape", "kiwi", "lime", "pear", "plum"),
                new ArrayList<Object>(tree.keySet()));
        assertNull(tree.remove("cherry"));
        assertEquals(4, tree.remove("kiwi"));
        Map<Object, Object> sub = tree.subMap("banana", "lime");
        assertEquals(List.of("banana", "date", "fig", "grape"), new ArrayList<Object>(sub.keySet()));
        assertEquals(List.of(6, 4, 3, 5), new ArrayList<Object>(sub.values()));
        assertFalse(sub.containsKey("lime"));
        try {
            sub.put("zebra", 5);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Key (zebra) out of range [banana, lime)", e.getMessage());
        }
        Iterator<?> it = sub.entrySet().iterator();
        it.next();
        it.next();
        it.remove();
        assertFalse(tree.containsKey("date"));
        assertFalse(sub.entrySet().remove(Map.entry("fig", 0)));
        assertTrue(tree.containsKey("fig"));
        sub.clear();
        assertEquals(List.of("apple", "lime", "pear", "plum"), new ArrayList<Object>(tree.keySet()));
        assertEquals(4, tree.size());
    }

    @Test
    public void hashMapKeepsKeysThroughShiftsGrowthAndShrink() {
        IntKeyHashMap map = new IntKeyHashMap(4);
        map.defaultValue = "none";
        for (int k = 0; k < 300; k++) {
            assertEquals("none", map.putValue(k * 16, "v" + k));
        }
        int grown = map.arraySize;
        for (int k = 0; k < 300; k++) {
            if (k % 4 != 0) {
                assertEquals("v" + k, map.remove(k * 16));
            }
        }
        assertEquals("none", map.remove(16));
        assertEquals(75, map.size());
        assertTrue(map.arraySize < grown);
        for (int k = 0; k < 300; k++) {
            assertEquals(k % 4 == 0 ? "v" + k : "none", map.get(k * 16));
        }
        assertTrue(map.hasZeroKey);
        assertTrue(map.keySet().remove(Integer.valueOf(0)));
        assertFalse(map.keySet().remove(Integer.valueOf(0)));
        assertEquals(74, map.values().size());
        assertFalse(map.values().contains("v0"));
    }
}
