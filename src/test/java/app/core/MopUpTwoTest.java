package app.core;

import static org.junit.Assert.*;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

/** Covers ProxyMap's equality, hash, text and copy rules, DispatchPredicate's kind-to-check choice and NamedNodeFactory's parent delegation. */
public class MopUpTwoTest {

    /** A ProxyMap over a LinkedHashMap, its entries handed out as ObjectIntEntry. */
    static final class TestMap extends ProxyMap implements ObjectIntEntryMap {
        final LinkedHashMap<Object, Object> backing = new LinkedHashMap<>();

        static final class Entry extends AbstractMap.SimpleEntry implements ObjectIntEntry {
            Entry(Object k, Object v) { super(k, v); }
            public int getIntValue() { return (Integer) getValue(); }
        }

        public EntrySet entrySetView() {
            List<Object> entries = new ArrayList<>();
            for (Map.Entry<Object, Object> e : backing.entrySet()) entries.add(new Entry(e.getKey(), e.getValue()));
            class View extends AbstractSet implements EntrySet {
                public Iterator iterator() { return entries.iterator(); }
                public Iterator objectIterator() { return entries.iterator(); }
                public int size() { return entries.size(); }
            }
            return new View();
        }

        public void clear() { backing.clear(); }
        public boolean containsKey(Object key) { return backing.containsKey(key); }
        public Object put(Object k, Object v) { return backing.put(k, v); }
        public int size() { return backing.size(); }
        public boolean isEmpty() { return backing.isEmpty(); }
        public boolean containsValue(Object v) { return backing.containsValue(v); }
        public Object get(Object k) { return backing.get(k); }
        public Object remove(Object k) { return backing.remove(k); }
        public Set keySet() { return backing.keySet(); }
        public Collection values() { return backing.values(); }
        public Set entrySet() { return entrySetView(); }
    }

    @Test
    public void proxyMapEqualityHashTextAndCopy() {
        TestMap map = new TestMap();
        map.put("a", 1);
        map.put("b", 2);
        assertEquals("{a=>1, b=>2}", map.toString());
        // The hash is the sum of the entry hashes, as Map requires.
        Map<Object, Object> plain = new LinkedHashMap<>();
        plain.put("b", 2);
        plain.put("a", 1);
        assertEquals(plain.hashCode(), map.hashCode());
        assertTrue(map.equals(plain));
        assertTrue(map.equals(map));
        assertFalse(map.equals("a=1"));
        plain.put("c", 3);
        assertFalse("sizes differ", map.equals(plain));
        plain.remove("c");
        plain.put("a", 5);
        assertFalse("a value differs", map.equals(plain));

        // putAll copies another ProxyMap and a plain map entry by entry.
        TestMap copy = new TestMap();
        copy.putAll(map);
        assertEquals("{a=>1, b=>2}", copy.toString());
        copy.putAll(plain);
        assertEquals("{a=>5, b=>2}", copy.toString());

        // A key or value that is the map itself prints as "(this map)".
        TestMap self = new TestMap();
        self.put(self, 7);
        assertEquals("{(this map)=>7}", self.toString());
        assertEquals("{}", new TestMap().toString());
    }

    @Test
    public void dispatchPredicateKindChoosesTheCheck() {
        List<String> calls = new ArrayList<>();
        PairRules rules = new PairRules() {
            public boolean isCompatible(Subject s, analysis.types.ClassType t) { calls.add("compatible"); return true; }
            public boolean isRelated(Subject s, analysis.types.ClassType t) { calls.add("related"); return false; }
            public boolean isCovered(Subject s, analysis.types.ClassType t) { calls.add("covered"); return true; }
        };
        Subject subject = new Subject() { };
        boolean[] results = new boolean[5];
        for (int kind = 0; kind < 5; kind++) {
            results[kind] = new DispatchPredicate(rules, kind).test(subject, null);
        }
        assertEquals(List.of("compatible", "related", "compatible", "covered", "covered"), calls);
        assertArrayEquals(new boolean[] {true, false, true, true, true}, results);
        try {
            new DispatchPredicate(rules, 1).test("not a subject", null);
            fail();
        } catch (ClassCastException expected) {
        }
    }

    /** A factory with a fixed parent that records the names it is asked for. */
    static class Factory extends NamedNodeFactory {
        final NamedNodeFactory parentFactory;
        final List<String> asked = new ArrayList<>();
        final FieldEntry made = new FieldEntry() { };

        Factory(NamedNodeFactory parentFactory) { this.parentFactory = parentFactory; }
        public NamedNodeFactory findParent() { return parentFactory; }
        public void setName(String name) { }
        public ExtensionType getType() { return null; }

        @Override
        public FieldEntry newField(int access, int flags, int index, String name) {
            asked.add(name);
            return parentFactory == null ? made : super.newField(access, flags, index, name);
        }
    }

    @Test
    public void namedNodeFactoryDelegatesToItsParent() {
        NamedNodeFactory orphan = new NamedNodeFactory() {
            public NamedNodeFactory findParent() { return null; }
            public void setName(String name) { }
            public ExtensionType getType() { return null; }
        };
        assertNull("no parent, no field", orphan.newField(1, 2, 3, "x"));

        Factory root = new Factory(null);
        Factory middle = new Factory(root);
        Factory leaf = new Factory(middle);
        assertSame(root.made, leaf.newField(1, 2, 3, "count"));
        assertEquals(List.of("count"), root.asked);
        assertEquals(List.of("count"), middle.asked);
        try {
            orphan.newField(1, 2, 3, null);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
