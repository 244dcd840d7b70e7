package app.core;

import static org.junit.Assert.*;

import analysis.types.EntryValue;
import analysis.types.KeyedEntry;
import analysis.types.RegistrationKey;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;
import org.junit.Test;

/**
 * Covers IdentityMapIterator (each key once, removal while iterating incl. wrapped and null keys),
 * KeyedRegistry (first registration per key only, grouped by the entry's key), IntPairEntry (live
 * slot view: boxed equality, key ^ value hash, write-through), IntSetView2 (removal reported by the
 * count change), IntEntrySet (match on key and value; removal keeps the order of the rest) and
 * HashEntrySet (match on key and Integer value; removal of null and probed keys); FlagSetView
 * (membership counts the null key's value; clear empties the map).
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
        assertThrows(IllegalStateException.class, it::remove);
        it.next();
        it.remove();
        assertThrows(IllegalStateException.class, it::remove);
        assertEquals(0, table.size);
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
        registry.accept(k1, (Supplier) () -> { calls.incrementAndGet(); return entry("g1", a); });
        registry.accept(k1, (Supplier) () -> { calls.incrementAndGet(); return entry("g1", c); });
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
        assertTrue(entry.equals(new SimpleEntry<>(3, 5)));
        assertFalse(entry.equals(new SimpleEntry<>(3, 6)));
        assertEquals(3 ^ 5, entry.hashCode());
        assertEquals("3=>5", entry.toString());
        assertEquals(5, entry.setValue(9));
        assertEquals(9, table.values[table.indexOf(3)]);
        assertEquals(9, entry.getSecond());
        table.put(3, 11);
        assertEquals(11, entry.getValue());
    }

    @Test
    public void intSetView2ReportsRemovalByCountChange() {
        IntBitSet table = new IntBitSet(2);
        for (int k = 0; k < 20; k++) {
            table.put(k * 7, k);
        }
        IntSetView2 keys = new IntSetView2(table);
        assertTrue(keys.contains(Integer.valueOf(0)));
        assertTrue(keys.remove(Integer.valueOf(14)));
        assertFalse(keys.remove(Integer.valueOf(14)));
        assertFalse(keys.contains(14));
        assertEquals(19, keys.size());
    }

    @Test
    public void intEntrySetMatchesKeyAndValueAndRemovesInOrder() {
        IntIntArrayMap map = new IntIntArrayMap();
        for (int k = 1; k <= 5; k++) {
            map.put(k, k * 10);
        }
        IntEntrySet entries = new IntEntrySet(map);
        Map.Entry<Integer, Integer> two = new SimpleEntry<>(2, 20);
        assertTrue(entries.contains(two));
        assertFalse(entries.contains(new SimpleEntry<>(2, 21)));
        assertFalse(entries.contains(new SimpleEntry<>(2L, 20)));
        assertFalse(entries.remove(new SimpleEntry<>(2, 21)));
        assertEquals(5, entries.size());
        assertTrue(entries.remove(two));
        assertFalse(entries.remove(two));
        assertEquals(4, entries.size());
        assertArrayEquals(new int[] {1, 3, 4, 5}, Arrays.copyOf(map.keys, map.size));
        assertArrayEquals(new int[] {10, 30, 40, 50}, Arrays.copyOf(map.values, map.size));
    }

    @Test
    public void hashEntrySetMatchesKeyAndValue() {
        ObjectIntOpenMap map = new ObjectIntOpenMap();
        for (int k = 0; k < 40; k++) {
            map.put("k" + k, k);
        }
        map.put(null, 7);
        HashEntrySet entries = new HashEntrySet(map);
        assertTrue(entries.contains(new SimpleEntry<>("k3", 3)));
        assertFalse(entries.contains(new SimpleEntry<>("k3", 3L)));
        assertFalse(entries.remove(new SimpleEntry<>("k3", 4)));
        assertFalse(entries.remove(new SimpleEntry<Object, Integer>(null, 8)));
        assertTrue(entries.remove(new SimpleEntry<Object, Integer>(null, 7)));
        for (int k = 0; k < 40; k += 2) {
            assertTrue(entries.remove(new SimpleEntry<>("k" + k, k)));
        }
        assertEquals(20, entries.size());
        for (int k = 1; k < 40; k += 2) {
            assertTrue(entries.contains(new SimpleEntry<>("k" + k, k)));
        }
        assertFalse(entries.contains(new SimpleEntry<>("k2", 2)));
    }

    @Test
    public void flagSetViewSeesNullKeyValueAndClearsMap() {
        BooleanValueMap map = new BooleanValueMap(4);
        map.put("a", true);
        map.put("b", true);
        FlagSetView flags = new FlagSetView(map);
        assertFalse(flags.contains(Boolean.FALSE));
        map.put(null, false);
        assertTrue(flags.containsFlag(false));
        assertEquals(3, flags.size());
        flags.clear();
        assertEquals(0, map.size);
        assertFalse(flags.containsFlag(true));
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
