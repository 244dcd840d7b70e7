package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Covers the bimap copy's views: insertion-order walks with remove and fail-fast checks, entry
 * setValue keeping values unique, key/value-view removal, and ForwardingMap's null-as-absent
 * default and swapped entry walk.
 */
public class BiMapCopiesTest {

    private static LinkedNodeMap map(Object... pairs) {
        LinkedNodeMap map = new LinkedNodeMap(2);
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void iteratorsWalkInInsertionOrderRemoveAndFailFast() {
        LinkedNodeMap map = map("c", 3, "a", 1, "b", 2);
        assertEquals(List.of("c", "a", "b"), new ArrayList<>(map.keySet()));
        assertEquals(List.of(3, 1, 2), new ArrayList<>(map.values()));

        Iterator it = map.keySet().iterator();
        assertEquals("c", it.next());
        it.remove();
        try {
            it.remove();
            fail("second remove without next");
        } catch (IllegalStateException expected) {
        }
        assertEquals("a", it.next());
        assertEquals("b", it.next());
        assertFalse(it.hasNext());
        assertEquals(2, map.size());
        assertNull(map.get("c"));

        Iterator values = map.values().iterator();
        values.next();
        map.put("z", 26);
        try {
            values.hasNext();
            fail("change outside the iterator");
        } catch (ConcurrentModificationException expected) {
        }
    }

    @Test
    public void entrySetValueKeepsValuesUniqueAndIterationGoing() {
        LinkedNodeMap map = map("a", 1, "b", 2, "c", 3);
        Iterator it = map.entrySet().iterator();
        Map.Entry a = (Map.Entry) it.next();
        assertEquals(1, a.setValue(10));
        assertEquals(10, map.get("a"));
        assertEquals("a", map.view().get(10));
        assertNull(map.view().get(1));
        try {
            a.setValue(2);
            fail("value held by b");
        } catch (IllegalArgumentException expected) {
        }
        assertEquals("b", ((Map.Entry) it.next()).getKey());
        it.remove();
        assertEquals("c", ((Map.Entry) it.next()).getKey());
        assertEquals(List.of("a", "c"), new ArrayList<>(map.keySet()));

        Map.Entry inverse = (Map.Entry) map.view().entrySet().iterator().next();
        assertEquals(10, inverse.getKey());
        assertEquals("a", inverse.setValue("q"));
        assertEquals(10, map.get("q"));
        assertFalse(map.containsKey("a"));
    }

    @Test
    public void keyAndValueViewsRemoveTheirEntry() {
        LinkedNodeMap map = map("a", 1, "b", 2, "c", 3);
        assertTrue(map.keySet().remove("b"));
        assertFalse(map.keySet().remove("b"));
        assertTrue(map.values().remove(3));
        assertFalse(map.values().remove(3));
        assertEquals(List.of("a"), new ArrayList<>(map.keySet()));
        assertFalse(map.containsValue(3));
    }

    @Test
    public void forwardingMapDefaultsAndSwappedWalk() {
        ForwardingMap map = new ForwardingMap();
        map.put("k", null);
        map.put("x", "y");
        assertTrue(map.containsKey("k"));
        assertEquals("d", map.getOrDefault("k", "d"));
        assertEquals("x", map.lookupView("y"));
        List<String> seen = new ArrayList<>();
        map.forEachEntry((first, second) -> seen.add(first + "->" + second));
        assertEquals(List.of("null->k", "y->x"), seen);
        assertEquals(java.util.Arrays.asList(null, "y"), new ArrayList<>(map.values()));
    }
}
