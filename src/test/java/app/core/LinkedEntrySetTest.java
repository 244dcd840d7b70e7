package app.core;

import static org.junit.Assert.*;

import java.util.AbstractMap.SimpleEntry;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import org.junit.Test;

/** LinkedEntrySet: entry lookup and removal by key and value (null key included), link order, shrinking on removal, empty first/last. */
public class LinkedEntrySetTest {
    /** Case-insensitive keys; null is its own key. */
    static final HashingStrategy CASELESS = new HashingStrategy() {
        public int hash(Object key) {
            return key == null ? 0 : key.toString().toLowerCase().hashCode();
        }

        public boolean same(Object a, Object b) {
            return a == null ? b == null : b != null && a.toString().equalsIgnoreCase(b.toString());
        }
    };

    @Test
    public void containsAndRemoveMatchKeyAndValue() {
        LinkedCustomHashMap map = new LinkedCustomHashMap(4, CASELESS);
        map.put("Alpha", 1);
        map.put(null, null);
        map.put("beta", 2);
        LinkedEntrySet set = new LinkedEntrySet(map);
        assertEquals(3, set.size());
        assertTrue(set.contains(new SimpleEntry("ALPHA", 1)));
        assertFalse(set.contains(new SimpleEntry("alpha", 2)));
        assertTrue(set.contains(new SimpleEntry(null, null)));
        assertFalse(set.contains(new SimpleEntry(null, 5)));
        assertFalse(set.contains("alpha"));
        assertFalse(set.remove(new SimpleEntry("beta", 3)));
        assertTrue(set.remove(new SimpleEntry("BETA", 2)));
        assertFalse(set.contains(new SimpleEntry("beta", 2)));
        assertTrue(set.remove(new SimpleEntry(null, null)));
        assertFalse(map.containsNullKey);
        assertEquals(1, set.size());
        assertEquals("Alpha", ((Map.Entry) set.first()).getKey());
        assertEquals("Alpha", ((Map.Entry) set.last()).getKey());
        set.clear();
        assertEquals(0, set.size());
        try {
            set.first();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void iteratesInInsertionOrderAndShrinksOnRemoval() {
        LinkedCustomHashMap map = new LinkedCustomHashMap(40, CASELESS);
        assertEquals(64, map.tableSize);
        for (int i = 0; i < 12; i++) {
            map.put("k" + i, i);
        }
        LinkedEntrySet set = new LinkedEntrySet(map);
        Iterator it = set.iterator();
        for (int i = 0; i < 12; i++) {
            assertEquals(i, ((Map.Entry) it.next()).getValue());
        }
        assertFalse(it.hasNext());
        assertEquals("k11", ((Map.Entry) set.last()).getKey());
        // 12 entries stay at 64 slots; dropping to 11 (< 48 / 4) halves the table.
        assertTrue(set.remove(new SimpleEntry("K0", 0)));
        assertEquals(32, map.tableSize);
        assertEquals("k1", ((Map.Entry) set.first()).getKey());
        for (int i = 1; i < 12; i++) {
            assertTrue(set.contains(new SimpleEntry("k" + i, i)));
        }
    }
}
