package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

/**
 * LinkedIntMap keeps insertion order through put, re-put, colliding removals (backward shift),
 * growth and shrinking, reads absent keys as defaultValue, stores the null key apart, and removes
 * entries through its key, value and entry views.
 */
public class LinkedIntMapTest {

    /** A key whose hash is fixed, to force collisions. */
    static final class Key {
        final String name;
        final int hash;

        Key(String name, int hash) {
            this.name = name;
            this.hash = hash;
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key && ((Key) o).name.equals(name);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private static List keys(LinkedIntMap map) {
        return new ArrayList(map.keySet());
    }

    @Test
    public void orderSurvivesRePutCollidingRemovalGrowthAndShrink() {
        LinkedIntMap map = new LinkedIntMap();
        map.defaultValue = -7;
        Key a = new Key("a", 1), b = new Key("b", 1), c = new Key("c", 1), d = new Key("d", 2);
        assertEquals(-7, map.putValue(10, a));
        map.putValue(20, b);
        map.putValue(30, c);
        map.putValue(40, d);
        // Re-put returns the old value and keeps the key's place.
        assertEquals(10, map.putValue(11, a));
        assertEquals(Arrays.asList(a, b, c, d), keys(map));
        // Removing the head of a collision chain shifts b and c back; order and lookups hold.
        assertEquals(11, map.removeValue(a));
        assertEquals(-7, map.removeValue(a));
        assertEquals(-7, map.getInt(a));
        assertEquals(Arrays.asList(b, c, d), keys(map));
        assertEquals(20, map.getInt(b));
        assertEquals(30, map.getInt(c));
        assertEquals(b, map.firstKey());
        assertEquals(d, map.lastKey());

        LinkedIntMap big = new LinkedIntMap();
        for (int i = 0; i < 100; i++) {
            big.putValue(i * 3, "k" + i);
        }
        assertTrue(big.capacity > 16);
        for (int i = 0; i < 100; i += 2) {
            big.removeValue("k" + i);
        }
        for (int i = 1; i < 95; i += 2) {
            big.removeValue("k" + i);
        }
        // The table shrank back while the survivors kept their order and values.
        assertEquals(16, big.capacity);
        assertEquals(Arrays.asList("k95", "k97", "k99"), keys(big));
        assertEquals(291, big.getInt("k97"));
        assertEquals("{k95=>285, k97=>291, k99=>297}", big.toString());
    }

    @Test
    public void nullKeyIsKeptApartAndOrdered() {
        LinkedIntMap map = new LinkedIntMap();
        map.putValue(5, null);
        map.putValue(6, "x");
        assertTrue(map.containsKey(null));
        assertEquals(5, map.getInt(null));
        assertNull(map.firstKey());
        assertEquals(Arrays.asList(null, "x"), keys(map));
        assertTrue(map.containsIntValue(5));
        assertEquals(5, map.removeValue(null));
        assertFalse(map.containsKey(null));
        assertFalse(map.containsIntValue(5));
        assertEquals("x", map.firstKey());
        assertEquals(1, map.size());
    }

    @Test
    public void removalThroughViewsRemovesEntries() {
        LinkedIntMap map = new LinkedIntMap();
        for (int i = 0; i < 6; i++) {
            map.putValue(i * 10, "k" + i);
        }
        Iterator keys = map.keySet().iterator();
        while (keys.hasNext()) {
            if (keys.next().equals("k1")) {
                keys.remove();
            }
        }
        Iterator values = map.values().iterator();
        while (values.hasNext()) {
            if (((Integer) values.next()) == 30) {
                values.remove();
            }
        }
        assertTrue(map.entrySet().remove(new java.util.AbstractMap.SimpleEntry("k5", 50)));
        assertFalse(map.entrySet().remove(new java.util.AbstractMap.SimpleEntry("k4", 41)));
        assertEquals(Arrays.asList("k0", "k2", "k4"), keys(map));
        assertEquals(Arrays.asList(0, 20, 40), new ArrayList(map.values()));
        assertFalse(map.containsKey("k3"));
        assertTrue(map.values().contains(20));
        assertFalse(map.values().contains(30));
        assertTrue(map.keySet().remove("k0"));
        assertEquals("k2", map.firstKey());
        map.values().clear();
        assertTrue(map.isEmpty());
        assertEquals(-1, map.firstIndex);
    }
}
