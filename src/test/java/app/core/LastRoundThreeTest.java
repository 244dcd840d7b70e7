package app.core;

import static org.junit.Assert.*;

import analysis.types.EntryValue;
import analysis.types.KeyedEntry;
import analysis.types.RegistrationKey;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/**
 * Covers IdentityMapIterator (every key once, removal while iterating incl. wrapped keys and the
 * null key), KeyedRegistry (first registration per key only, grouping by the entry's key) and
 * IntPairEntry (live slot view: equality with boxed entries, key ^ value hash, write-through) and
 * IntSetView2 (live key set: removal reported by the count change, boxed calls unbox) and
 * IntEntrySet (an entry matches only on key and value; removal keeps the order of the rest).
 */
public class LastRoundThreeTest {

    @Test
    public void identityIteratorVisitsEachKeyOnceAndRemovesWhileIterating() {
        for (int round = 0; round < 40; round++) {
            IdentityHashTable table = new IdentityHashTable(4 + round);
            List<Object> keys = new ArrayList<>();
            for (int i = 0; i < 10 + round * 3; i++) {
                Object key = new Object();
                keys.add(key);
                table.add(key);
            }
            table.add(null);
            Map<Object, Boolean> seen = new IdentityHashMap<>();
            int n = 0;
            for (Iterator it = table.iterator(); it.hasNext(); n++) {
                Object key = it.next();
                assertNull("key returned twice", seen.put(key, Boolean.TRUE));
                // Remove the null key and every second key returned.
                if (key == null || n % 2 == 0) {
                    it.remove();
                }
            }
            assertEquals(keys.size() + 1, n);
            int kept = 0;
            for (Object key : keys) {
                assertTrue(seen.containsKey(key));
                if (table.contains(key)) {
                    kept++;
                }
            }
            assertFalse(table.contains(null));
            assertEquals(kept, table.size);
            int counted = 0;
            for (Object key : table) {
                assertTrue(table.contains(key));
                counted++;
            }
            assertEquals(kept, counted);
        }
    }

    @Test
    public void identityIteratorRemoveNeedsNext() {
        IdentityHashTable table = new IdentityHashTable(4);
        table.add("a");
        Iterator it = table.iterator();
        try {
            it.remove();
            fail();
        } catch (IllegalStateException expected) {
        }
        it.next();
        it.remove();
        try {
            it.remove();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(0, table.size);
        assertFalse(it.hasNext());
    }

    @Test
    public void registryKeepsFirstRegistrationPerKeyAndGroups() {
        KeyedRegistry registry = new KeyedRegistry();
        RegistrationKey k1 = new RegistrationKey();
        RegistrationKey k2 = new RegistrationKey();
        RegistrationKey k3 = new RegistrationKey();
        EntryValue a = new EntryValue();
        EntryValue b = new EntryValue();
        EntryValue c = new EntryValue();
        AtomicInteger calls = new AtomicInteger();
        registry.accept(k1, (java.util.function.Supplier) () -> { calls.incrementAndGet(); return entry("g1", a); });
        registry.accept(k1, (java.util.function.Supplier) () -> { calls.incrementAndGet(); return entry("g1", c); });
        registry.register(k2, () -> entry("g2", b));
        registry.register(k3, () -> entry("g1", c));
        assertEquals(1, calls.get());
        assertEquals(List.of(a, c), registry.groups.get("g1"));
        assertEquals(List.of(b), registry.groups.get("g2"));
        assertEquals(2, registry.groups.size());
    }

    @Test
    public void intPairEntryIsLiveViewOfItsSlot() {
        IntBitSet table = new IntBitSet(4);
        int slot = table.put(3, 5);
        IntPairEntry entry = new IntPairEntry(table, slot);
        assertTrue(entry.equals(new java.util.AbstractMap.SimpleEntry<>(3, 5)));
        assertFalse(entry.equals(new java.util.AbstractMap.SimpleEntry<>(3, 6)));
        assertEquals(3 ^ 5, entry.hashCode());
        assertEquals("3=>5", entry.toString());
        assertEquals(5, entry.setValue(9));
        assertEquals(9, table.values[table.indexOf(3)]);
        assertEquals(9, entry.getSecond());
        table.put(3, 11);
        assertEquals(11, entry.getValue());
    }

    @Test
    public void intSetView2IsLiveKeySet() {
        IntBitSet table = new IntBitSet(2);
        for (int k = 0; k < 20; k++) {
            table.put(k * 7, k);
        }
        IntSetView2 keys = new IntSetView2(table);
        assertEquals(20, keys.size());
        assertTrue(keys.contains(Integer.valueOf(0)));
        assertTrue(keys.remove(Integer.valueOf(14)));
        assertFalse(keys.remove(Integer.valueOf(14)));
        assertFalse(table.contains(14));
        assertEquals(19, table.count);
        java.util.Set<Object> seen = new java.util.HashSet<>(keys);
        assertEquals(19, seen.size());
        assertTrue(seen.contains(0) && seen.contains(133) && !seen.contains(14));
        keys.clear();
        assertEquals(0, table.count);
        assertFalse(keys.iterator().hasNext());
    }

    @Test
    public void intEntrySetMatchesKeyAndValueAndRemovesInOrder() {
        IntIntArrayMap map = new IntIntArrayMap();
        for (int k = 1; k <= 5; k++) {
            map.put(k, k * 10);
        }
        IntEntrySet entries = new IntEntrySet(map);
        java.util.Map.Entry<Integer, Integer> two = new java.util.AbstractMap.SimpleEntry<>(2, 20);
        assertTrue(entries.contains(two));
        assertFalse(entries.contains(new java.util.AbstractMap.SimpleEntry<>(2, 21)));
        assertFalse(entries.contains(new java.util.AbstractMap.SimpleEntry<>(2L, 20)));
        assertFalse(entries.remove(new java.util.AbstractMap.SimpleEntry<>(2, 21)));
        assertEquals(5, entries.size());
        assertTrue(entries.remove(two));
        assertFalse(entries.remove(two));
        assertEquals(4, entries.size());
        assertArrayEquals(new int[] {1, 3, 4, 5}, java.util.Arrays.copyOf(map.keys, map.size));
        assertArrayEquals(new int[] {10, 30, 40, 50}, java.util.Arrays.copyOf(map.values, map.size));
    }

    private static KeyedEntry entry(String group, EntryValue value) {
        return new KeyedEntry(value) {
            @Override
            public Object groupKey() {
                return group;
            }
        };
    }
}
