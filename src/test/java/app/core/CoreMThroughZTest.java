package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.base.Predicate;
import com.google.common.base.Supplier;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.collections.AbstractCollection;
import org.junit.Test;

/** Rules of the compiler helpers written for app/core M–Z: entries, identity index, shared helpers. */
public class CoreMThroughZTest {

    @Test
    public void entryPairIsFixedAndEqualsAnyEntryWithSameKeyAndValue() {
        EntryPair pair = new EntryPair("k", 1);
        assertEquals("k", pair.getKey());
        assertEquals(1, pair.getValue());
        assertEquals(new AbstractMap.SimpleEntry<Object, Object>("k", 1), pair);
        assertEquals(new AbstractMap.SimpleEntry<Object, Object>("k", 1).hashCode(), pair.hashCode());
        assertNotEquals(new EntryPair("k", 2), pair);
        assertEquals(new EntryPair(null, null), new EntryPair(null, null));
        assertEquals("k=1", pair.toString());
        try {
            pair.setValue(2);
            fail("setValue must be refused");
        } catch (UnsupportedOperationException expected) {
            assertEquals(1, pair.getValue());
        }
    }

    @Test
    public void indexMapComparesByIdentityAndLastPutWins() {
        IndexMap map = new IndexMap();
        String a = new String("x");
        String b = new String("x");
        map.putIndex(0, a);
        assertTrue(map.containsKey(a));
        assertFalse(map.containsKey(b));
        assertEquals(-1, map.indexOf(b));
        map.putIndex(5, a);
        map.putIndex(2, b);
        assertEquals(5, map.indexOf(a));
        assertEquals(2, map.indexOf(b));
    }

    @Test
    public void codecHelpersBuildMessagesSetsAndHashes() {
        assertEquals("Index (3) is negative", Codec.joinWithInt("Index (", 3, ") is negative"));
        assertEquals("Key (7) out of range [0", Codec.stringBuilderOf("Key (", 7, ") out of range [").append(0).toString());
        assertEquals("this:r", Codec.newBuilder("this:").append("r").toString());

        Set identity = Codec.newIdentitySet();
        identity.add(new String("a"));
        identity.add(new String("a"));
        assertEquals(2, identity.size());
        Set plainIdentity = CollectionUtil.newIdentitySet();
        plainIdentity.add(new String("b"));
        assertFalse(plainIdentity.contains("b" + ""));

        ArrayList list = Codec.arrayToList("p", "q");
        list.add("r");
        assertEquals(3, list.size());
        assertEquals("p", list.get(0));

        // The hash depends only on hashCode, is 0 for null, and spreads high bits into low ones.
        assertEquals(0, Codec.hashOf(null));
        assertEquals(Codec.hashOf("same"), Codec.hashOf(new String("same")));
        // Keys differing only above bit 16 all share low bits 0; spread, their low four bits vary.
        Set<Integer> lowBits = new java.util.HashSet<>();
        for (int i = 0; i < 16; i++) {
            lowBits.add(Codec.hashOf(i << 16) & 15);
        }
        assertTrue(lowBits.size() > 8);

        Map<String, Integer> sorted = new TreeMap<>();
        sorted.put("a", 1);
        assertEquals(1, Codec.getOrNull(sorted, "a"));
        assertNull(Codec.getOrNull(sorted, 42));
        assertNull(Codec.getOrNull(sorted, null));

        assertTrue(CollectionUtil.equal(null, null));
        assertTrue(CollectionUtil.equal("a", new String("a")));
        assertFalse(CollectionUtil.equal("a", null));
    }

    @Test
    public void extensionTypesAreEqualByClass() {
        ExtensionType type = new ExtensionType(String.class);
        assertEquals(new ExtensionType(String.class), type);
        assertEquals(String.class.hashCode(), type.hashCode());
        assertNotEquals(new ExtensionType(Integer.class), type);
        assertEquals("java.lang.String", type.toString());
    }

    @Test
    public void strongComponentsComeOutBeforeTheComponentsThatReachThem() {
        // a→b→c→a, c→d, d↔e, f→a
        Map<String, java.util.List<String>> edges = new TreeMap<>();
        edges.put("a", java.util.List.of("b"));
        edges.put("b", java.util.List.of("c"));
        edges.put("c", java.util.List.of("a", "d"));
        edges.put("d", java.util.List.of("e"));
        edges.put("e", java.util.List.of("d"));
        edges.put("f", java.util.List.of("a"));
        StronglyConnectedComponents scc = new StronglyConnectedComponents(edges::get);
        for (String node : edges.keySet()) {
            if (!scc.indexMap.containsKey(node)) {
                scc.visit(node);
            }
        }
        assertEquals(3, scc.components.size());
        assertEquals(Set.of("d", "e"), new java.util.HashSet<>((Set<?>) scc.components.get(0)));
        assertEquals(Set.of("a", "b", "c"), new java.util.HashSet<>((Set<?>) scc.components.get(1)));
        assertEquals(Set.of("f"), new java.util.HashSet<>((Set<?>) scc.components.get(2)));
        assertTrue(scc.onStack.isEmpty());
    }

    @Test
    public void jsonStringsAreEqualByValueAndReadAsScalars() {
        JsonString number = new JsonString("42");
        assertEquals(new JsonString("42"), number);
        assertEquals("42".hashCode(), number.hashCode());
        assertNotEquals(new JsonString("43"), number);
        assertEquals(42, number.getInt());
        assertEquals("42", number.getString());
        assertTrue(new JsonString("true").getBoolean());
        try {
            new JsonItem() { }.getInt();
            fail("a non-scalar has no int value");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void valueTypesFollowTheStoreOpcodeOrder() {
        ValueType[] all = ValueType.allValues();
        assertEquals(5, all.length);
        assertEquals(ValueType.INT, all[0]);
        assertEquals(ValueType.REFERENCE, all[4]);
        all[0] = null;
        assertEquals(ValueType.INT, ValueType.allValues()[0]);
    }

    @Test
    public void setDifferenceFiltersKeepWhatTheOtherSetLacks() {
        Set<String> excluded = Set.of("b");
        assertEquals(java.util.List.of("a", "c"), java.util.stream.Stream.of("a", "b", "c")
                .filter(new functional.SetFilter(5, excluded)).collect(java.util.stream.Collectors.toList()));
        assertFalse(new common.ExcludeFilter(7, excluded).test("b"));
        assertTrue(new common.ExcludeFilter(7, excluded).test("a"));
        assertEquals("<unknown>", span.SpanBase.NONE.toString());
    }

    @Test
    public void memoizedSuppliersCallTheDelegateOnceAndShowTheirState() {
        int[] calls = new int[1];
        Supplier counting = new Supplier() {
            @Override
            public Object get() {
                calls[0]++;
                return null;
            }

            @Override
            public String toString() {
                return "d";
            }
        };
        MemoizedSupplier first = new MemoizedSupplier(counting);
        assertEquals("Suppliers.memoize(d)", first.toString());
        assertNull(first.get());
        assertNull(first.get());
        assertEquals(1, calls[0]);
        assertEquals("Suppliers.memoize(<supplier that returned null>)", first.toString());
        MemoizedSupplier2 second = new MemoizedSupplier2(counting);
        assertEquals("Suppliers.memoize(d)", second.toString());
        second.get();
        second.get();
        assertEquals(2, calls[0]);
        assertEquals("Suppliers.memoize(<supplier that returned null>)", second.toString());
    }

    @Test
    public void nestedIteratorFlattensAndRemoveNeedsNext() {
        java.util.List<Object> inner = new ArrayList<Object>(java.util.Arrays.asList(1, 2));
        java.util.Iterator<Object> nested = new NestedIterator(java.util.Arrays.<Object>asList(
                java.util.Collections.emptyIterator(), java.util.Arrays.asList(3).iterator()).iterator());
        NestedIterator it = new NestedIterator(java.util.Arrays.<Object>asList(inner.iterator(), nested).iterator());
        try {
            it.remove();
            fail("remove before next must be refused");
        } catch (IllegalStateException expected) {
        }
        assertEquals(1, it.next());
        it.remove();
        assertEquals(java.util.Arrays.asList(2), inner);
        assertEquals(2, it.next());
        assertEquals(3, it.next());
        assertFalse(it.hasNext());
    }

    @Test
    public void orPredicateAcceptsWhenAnyDoesAndPrintsLikeGuava() {
        Predicate isA = input -> "a".equals(input);
        Predicate isB = input -> "b".equals(input);
        java.util.List<Object> both = java.util.Arrays.<Object>asList(isA, isB);
        OrPredicate or = new OrPredicate(both);
        assertTrue(or.apply("b"));
        assertFalse(or.apply("c"));
        assertFalse(new OrPredicate(new ArrayList()).apply("a"));
        assertEquals(both.hashCode() + 87855567, or.hashCode());
        assertEquals(new OrPredicate(both), or);
        assertEquals("Predicates.or(" + isA + "," + isB + ")", or.toString());
    }

    @Test
    public void modeSetIsReadOnlyInModeOneAndRemovesAllInModeZero() {
        final Set<Object> backing = new java.util.HashSet<Object>(java.util.Arrays.asList(1, 2, 3));
        class Backed extends ModeSet {
            Backed(int mode) {
                super(mode);
            }

            @Override
            public java.util.Iterator iterator() {
                return backing.iterator();
            }

            @Override
            public int size() {
                return backing.size();
            }
        }
        try {
            new Backed(1).removeAll(java.util.Arrays.asList(1));
            fail("mode 1 must refuse removeAll");
        } catch (UnsupportedOperationException expected) {
            assertEquals(3, backing.size());
        }
        assertTrue(new Backed(0).removeAll(java.util.Arrays.asList(1, 4)));
        assertFalse(new Backed(0).removeAll(java.util.Arrays.asList(9)));
        assertTrue(new Backed(0).removeAll(new java.util.HashSet<Object>(java.util.Arrays.asList(2, 5, 6, 7))));
        assertEquals(java.util.Collections.singleton(3), backing);
    }

    @Test
    public void uLongValuePrintsItsBitsUnsigned() {
        assertEquals("ULongValue(value=18446744073709551615)", new ULongValue(-1L).toString());
        assertEquals("ULongValue(value=9223372036854775808)", new ULongValue(Long.MIN_VALUE).toString());
        assertEquals("ULongValue(value=7)", new ULongValue(7L).toString());
    }

    @Test
    public void valueListReadsScalarsOnlyFromASingleElement() {
        ValueList list = new ValueList();
        list.values.add(new JsonString("5"));
        assertEquals(5, list.getInt());
        assertEquals("5", list.getString());
        list.values.add(new JsonString("6"));
        try {
            list.getInt();
            fail("two elements have no single value");
        } catch (IllegalStateException expected) {
        }
        ValueList same = new ValueList();
        same.values.add(new JsonString("5"));
        same.values.add(new JsonString("6"));
        assertEquals(same, list);
        assertEquals(same.hashCode(), list.hashCode());
    }

    @Test
    public void setDifferenceIsALiveReadOnlyView() throws Exception {
        Set<String> included = new java.util.LinkedHashSet<>(java.util.List.of("a", "b", "c"));
        Set<String> excluded = new java.util.HashSet<>(java.util.List.of("b"));
        SetDifference diff = new SetDifference(included, excluded);
        assertEquals(java.util.List.of("a", "c"), new ArrayList<Object>(diff));
        assertEquals(2, diff.size());
        assertTrue(diff.contains("a"));
        assertFalse(diff.contains("b"));
        excluded.add("a");
        assertEquals(java.util.List.of("c"), diff.stream().collect(java.util.stream.Collectors.toList()));
        excluded.add("c");
        assertTrue(diff.isEmpty());
        try {
            diff.add("d");
            fail("the view is read-only");
        } catch (UnsupportedOperationException expected) {
        }
        assertEquals("line", new StringSource("line\nrest").readFirstLine());
        assertEquals("x", new WrappedIterator(new BooleanArrayIterator(new BooleanList())).hasNext() ? "y" : "x");
    }

    @Test
    public void collectionStringifierMarksOnlyItsOwnCollection() {
        AbstractCollection owner = new AbstractCollection() {
            @Override
            public int getSize() {
                return 0;
            }

            @Override
            public java.util.Iterator iterator() {
                return java.util.Collections.emptyIterator();
            }
        };
        SelfAwareStringifier format = new SelfAwareStringifier(owner);
        assertEquals("(this Collection)", format.invoke(owner));
        assertEquals("null", format.invoke(null));
        assertEquals("7", format.invoke(7));
    }

    @Test
    public void streamHasherIsMurmur3With128Bits() {
        for (int length : new int[] {0, 1, 7, 8, 9, 15, 16, 17, 31, 40}) {
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                data[i] = (byte) (i * 37 + 11);
            }
            HashValue hash = new StreamHasher128(-1).putBytes(length, data).digest();
            assertEquals(com.google.common.hash.Hashing.murmur3_128(-1).hashBytes(data).toString(), hash.toString());
        }
        HashValue mixed = new StreamHasher128(7).putInt(5).putByte((byte) 3).putLong2(9L).digest();
        assertEquals(com.google.common.hash.Hashing.murmur3_128(7).newHasher().putInt(5).putByte((byte) 3).putLong(9L).hash().toString(),
                mixed.toString());
        assertEquals(16, mixed.asBytes().length);
    }
}
