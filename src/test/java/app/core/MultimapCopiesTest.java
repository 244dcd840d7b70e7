package app.core;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Multimap copies: value lists, asMap, key set and entry views write through and keep the total in
 * step; iterators over a replaced value list throw ConcurrentModificationException and a second
 * remove throws IllegalStateException; the immutable multimap, the one-entry bimap (whose inverse
 * inverts back to it) and the singleton flag map refuse changes.
 */
public class MultimapCopiesTest {

    private static ArrayMultimap sample() {
        ArrayMultimap m = new ArrayMultimap();
        m.get("a").add(1);
        m.get("a").add(2);
        m.get("a").add(3);
        m.get("b").add(4);
        return m;
    }

    @Test
    public void viewsWriteThroughAndKeepTheTotal() {
        ArrayMultimap m = sample();
        assertEquals(4, m.size());
        assertTrue(m.get("a") instanceof java.util.RandomAccess);
        // a list taken for an absent key joins the map on its first add, and leaves when emptied
        List c = m.get("c");
        assertFalse(m.containsKey("c"));
        c.add(5);
        assertTrue(m.containsKey("c"));
        assertEquals(5, m.size());
        c.remove(Integer.valueOf(5));
        assertFalse(m.containsKey("c"));
        // asMap: remove hands back a copy and drops the key's values from the total
        List removed = (List) m.asMap().remove("a");
        assertEquals(Arrays.asList(1, 2, 3), removed);
        assertEquals(1, m.size());
        assertNull(m.asMap().get("a"));
        // key set: removing a key clears its values; false when nothing was there
        m = sample();
        assertTrue(m.keySet().remove("b"));
        assertFalse(m.keySet().remove("zz"));
        assertEquals(3, m.size());
        // asMap entry iterator: removal lowers the total by the key's value count
        m = sample();
        Iterator it = m.asMap().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();
            if (e.getKey().equals("a")) {
                it.remove();
            }
        }
        assertEquals(1, m.size());
        assertEquals(Arrays.asList(4), m.get("b"));
        // entries and values write through too
        m = sample();
        assertTrue(m.entries().remove(new EntryPair("a", 2)));
        assertEquals(Arrays.asList(1, 3), m.get("a"));
        m.values().clear();
        assertEquals(0, m.size());
        assertTrue(m.asMap().isEmpty());
    }

    @Test
    public void modificationChecksThrow() {
        ArrayMultimap m = sample();
        Iterator values = m.get("a").iterator();
        values.next();
        values.remove();
        assertEquals(3, m.size());
        // the key is removed and added again: the old iterator's list is no longer the key's list
        m.keySet().remove("a");
        m.get("a").add(9);
        assertThrows(ConcurrentModificationException.class, () -> values.hasNext());
        // a sub-list fails once its parent list was replaced
        m = sample();
        List sub = m.get("a").subList(0, 2);
        sub.clear();
        assertEquals(Arrays.asList(3), m.get("a"));
        assertEquals(2, m.size());
        m.asMap().remove("a");
        m.get("a").add(7);
        assertThrows(ConcurrentModificationException.class, () -> sub.size());
        // removing twice through the asMap entry iterator is refused
        Iterator entries = sample().asMap().entrySet().iterator();
        entries.next();
        entries.remove();
        assertThrows(IllegalStateException.class, () -> entries.remove());
    }

    @Test
    public void immutableViewsRefuseChanges() {
        Map backing = new HashMap();
        backing.put("a", ImmutableSeq.copyOf(Arrays.asList(1, 2)));
        backing.put("b", ImmutableSeq.copyOf(Arrays.asList(3)));
        BaseMapView map = new BaseMapView() {
            @Override public Capacity createEntrySet() { return Capacity.copyOf(backing.entrySet()); }
            @Override public Capacity createKeySet() { return Capacity.copyOf(backing.keySet()); }
            @Override public ImmutableGroup rejectCall() { throw new AssertionError(); }
            @Override public Object get(Object key) { return backing.get(key); }
        };
        UnmodifiableMultimap m = new UnmodifiableMultimap(3, map);
        assertTrue(m.containsEntry("a", 2));
        assertFalse(m.containsEntry("zz", 2));
        assertTrue(m.get("zz").isEmpty());
        assertThrows(UnsupportedOperationException.class, () -> m.remove("a", 1));
        assertThrows(UnsupportedOperationException.class, () -> m.entries().clear());
        // keys: each key counted by its number of values
        KeySetView keys = new KeySetView(m);
        assertEquals(2, keys.countOf("a"));
        assertEquals(0, keys.countOf("zz"));
        assertEquals(3, keys.size());
        int as = 0;
        for (Object k : keys) {
            as += k.equals("a") ? 1 : 0;
        }
        assertEquals(2, as);
        assertEquals(3, m.values().size());
        // the one-entry bimap: inverse swaps key and value and inverts back to itself
        SingletonMap2 bi = new SingletonMap2("k", "v");
        assertEquals("v", bi.get("k"));
        assertNull(bi.get("v"));
        AbstractMultimapView inverse = bi.asSortedView();
        assertEquals("k", inverse.get("v"));
        assertSame(bi, inverse.asSortedView());
        assertSame(inverse, bi.asSortedView());
        assertTrue(bi.values().contains("v"));
        assertThrows(UnsupportedOperationException.class, () -> bi.put("x", "y"));
        assertThrows(NullPointerException.class, () -> new SingletonMap2("k", null));
        // the singleton flag map: identity lookup, equal to a map of the same entry, no changes
        String key = new String("t");
        SingletonMap flags = new SingletonMap(key);
        assertTrue(flags.getBoolean(key));
        assertFalse(flags.containsKey(new String("t")));
        Map other = new HashMap();
        other.put(key, true);
        assertEquals(flags, other);
        FlagEntry only = (FlagEntry) flags.flagEntries().iterator().next();
        assertSame(key, only.getKey());
        assertTrue(only.flagValue());
        assertThrows(UnsupportedOperationException.class, () -> flags.put("x", true));
    }
}
