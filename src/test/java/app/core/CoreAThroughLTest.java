package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Equivalence;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Spliterator;
import org.junit.Test;

/**
 * Rules of the app/core A–L collection pieces: int pairs order by major then minor, a long
 * collection removes one occurrence through its iterator, an entry view writes through to its
 * multi-value map, a bit-set view yields universe elements in position order, and equivalence
 * wrappers and identity lists compare the way their equivalence says; primitive and object list
 * iterators shift the array on remove, a node list keeps its links and positions, and metadata
 * constants compare by value.
 */
public class CoreAThroughLTest {

    /** A tiny multi-value map over a list of pairs, to back an EntryCollection. */
    static final class PairList implements MultiValueMap {
        final List<Map.Entry> pairs = new ArrayList<>();

        public int size() { return pairs.size(); }
        public void clear() { pairs.clear(); }
        public boolean containsEntry(Object k, Object v) { return pairs.contains(new AbstractMap.SimpleEntry(k, v)); }
        public boolean remove(Object k, Object v) { return pairs.remove(new AbstractMap.SimpleEntry(k, v)); }
        public Iterator entryIterator() { return pairs.iterator(); }
        public Spliterator entrySpliterator() { return pairs.spliterator(); }
    }

    /** A long collection over a list, iterated with BaseLongIterator. */
    static final class LongList extends LongSetBase {
        final List<Long> values = new ArrayList<>();

        LongList(long... vs) { for (long v : vs) values.add(v); }
        public int size() { return values.size(); }
        public boolean containsLong(long v) { return values.contains(v); }
        public LongIterator primitiveIterator() {
            Iterator<Long> it = values.iterator();
            return new BaseLongIterator() {
                public boolean hasNext() { return it.hasNext(); }
                public long nextLong() { return it.next(); }
                public void remove() { it.remove(); }
            };
        }
    }

    @Test
    public void intPairsOrderByMajorThenMinorAndLongCollectionRemovesOneOccurrence() {
        List<IntPair> pairs = new ArrayList<>(Arrays.asList(new IntPair(2, 1), new IntPair(1, 5), new IntPair(1, 2)));
        pairs.sort(null);
        assertEquals(Arrays.asList(new IntPair(1, 2), new IntPair(1, 5), new IntPair(2, 1)), pairs);
        assertNotEquals(new IntPair(1, 2), new IntPair(2, 1));

        LongList longs = new LongList(7, 3, 7);
        assertTrue(longs.contains(7L));
        assertFalse(longs.contains(null));
        assertFalse(longs.remove(null));
        assertTrue(longs.remove(7L));
        assertEquals(Arrays.asList(3L, 7L), longs.values);
        assertFalse(longs.remove(9L));
        assertEquals("{3, 7}", longs.toString());
        assertEquals(Long.valueOf(3L), longs.iterator().next());
    }

    @Test
    public void entryViewWritesThroughAndBitSetViewFollowsPositions() {
        PairList map = new PairList();
        map.pairs.add(new AbstractMap.SimpleEntry("a", 1));
        map.pairs.add(new AbstractMap.SimpleEntry("a", 2));
        EntryCollection entries = new EntryCollection(map);
        assertEquals(2, entries.size());
        assertTrue(entries.contains(new AbstractMap.SimpleEntry("a", 2)));
        assertFalse(entries.contains("a"));
        // Removing one pair keeps the other value under the same key.
        assertTrue(entries.remove(new AbstractMap.SimpleEntry("a", 1)));
        assertEquals(1, map.size());
        assertTrue(map.containsEntry("a", 2));
        entries.clear();
        assertEquals(0, map.size());

        IndexedUniverse universe = new IndexedUniverse(Arrays.asList("x", "y", "z"));
        BitSet bits = new BitSet();
        bits.set(2);
        bits.set(0);
        BitSetView view = new BitSetView(universe, bits);
        assertEquals(2, view.size());
        assertTrue(view.contains("z"));
        assertFalse(view.contains("y"));
        assertFalse(view.contains("w"));
        List<Object> seen = new ArrayList<>();
        for (Iterator it = view.iterator(); it.hasNext(); ) seen.add(it.next());
        assertEquals(Arrays.asList("x", "z"), seen);
        Iterator it = view.iterator();
        it.next();
        it.remove();
        assertFalse(view.contains("x"));
        assertFalse(bits.get(0));
    }

    @Test
    public void equivalenceWrappersAndIdentityListsCompareByTheirRule() {
        String a = new String("k");
        String b = new String("k");
        assertEquals(new EquivalenceWrapper(Equivalence.equals(), a), new EquivalenceWrapper(Equivalence.equals(), b));
        assertNotEquals(new EquivalenceWrapper(Equivalence.identity(), a), new EquivalenceWrapper(Equivalence.identity(), b));
        assertNotEquals(new EquivalenceWrapper(Equivalence.equals(), a), new EquivalenceWrapper(Equivalence.identity(), a));
        assertEquals(0, new EquivalenceWrapper(Equivalence.equals(), null).hashCode());
        assertEquals(a.hashCode(), new EquivalenceWrapper(Equivalence.equals(), a).hashCode());
        assertTrue(new EquivalenceWrapper(Equivalence.equals(), a).toString().endsWith(".wrap(k)"));

        IdentityList first = new IdentityList();
        IdentityList second = new IdentityList();
        first.elements.add(a);
        second.elements.add(b);
        assertNotEquals(first, second);
        second.elements.set(0, a);
        assertEquals(first, second);
    }

    @Test
    public void primitiveAndObjectListIteratorsShiftOnRemove() {
        BooleanList flags = new BooleanList();
        flags.add(true);
        flags.add(false);
        flags.add(true);
        BooleanArrayIterator bits = new BooleanArrayIterator(flags);
        assertTrue(bits.nextBoolean());
        assertFalse(bits.nextBoolean());
        bits.remove();
        assertEquals(2, flags.size);
        assertTrue(flags.getBoolean(1));
        assertTrue(bits.hasNext());
        assertEquals(Boolean.TRUE, bits.next());
        assertFalse(bits.hasNext());

        IntList ints = new IntList();
        for (int v : new int[] {4, 5, 6}) ints.add(v);
        IntListIterator2 it = new IntListIterator2(ints);
        assertEquals(4, it.nextInt());
        it.remove();
        assertEquals(5, ints.getInt(0));
        assertEquals(Integer.valueOf(5), it.next());
        assertEquals(2, ints.size);

        // The empty collection yields nothing and refuses additions.
        EmptyCollection none = new EmptyCollection() { };
        assertEquals(0, none.size());
        assertFalse(none.iterator().hasNext());
        assertFalse(none.contains("x"));
        assertEquals(0, none.toArray().length);
        try {
            none.add("x");
            org.junit.Assert.fail("an empty collection is immutable");
        } catch (UnsupportedOperationException expected) {
        }

        ObjectList objects = new ObjectList(0);
        objects.add("a");
        objects.add("c");
        ArrayListIterator cursor = new ArrayListIterator(objects, 1);
        cursor.add("b");
        assertEquals(Arrays.asList("a", "b", "c"), objects);
        assertEquals("c", cursor.next());
        cursor.set("C");
        assertEquals("C", cursor.previous());
        cursor.remove();
        assertEquals(Arrays.asList("a", "b"), objects);
        assertEquals(2, cursor.nextIndex());
        try {
            cursor.remove();
            org.junit.Assert.fail("a second remove has nothing to remove");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void nodeListKeepsLinksAndPositions() {
        LinkedNodeList list = new LinkedNodeList();
        LinkedNode a = new LinkedNode();
        LinkedNode b = new LinkedNode();
        LinkedNode c = new LinkedNode();
        list.add(a);
        list.add(b);
        list.add(c);
        assertEquals(3, list.size);
        assertTrue(a.next == b && b.prev == a && list.tail == c);
        assertTrue(list.get(2) == c);
        assertEquals(1, list.indexOf(b));
        Iterator it = list.iterator();
        assertTrue(it.next() == a);
        assertTrue(it.next() == b);
        it.remove();
        assertTrue(a.next == c && c.prev == a);
        assertEquals(2, list.size);
        assertTrue(list.get(1) == c);
        assertEquals(1, list.indexOf(c));
        try {
            list.get(2);
            org.junit.Assert.fail("position 2 is past the end");
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void metadataConstantsCompareByValue() {
        assertEquals(new LongConstant(7), new LongConstant(7));
        assertNotEquals(new LongConstant(7), new LongConstant(8));
        assertEquals(Long.valueOf(7).hashCode(), new LongConstant(7).hashCode());
        assertEquals("LongValue(value=-1)", new LongConstant(-1).toString());
        assertEquals("boom", new TextFault("boom").toString());

        // A field setter writes the field its number names: 0 selection, 1 position, else mode.
        Settings settings = new Settings();
        new FieldSetter(settings, 0).accept(3);
        new FieldSetter(settings, 1).accept(4);
        new FieldSetter(settings, 7).accept(5);
        assertEquals(Arrays.asList(3, 4, 5), Arrays.asList(settings.selection, settings.position, settings.mode));
    }

    @Test
    public void identityLongMapFindsKeysBySameObjectAndKeepsThemAfterRemoval() {
        IdentityLongMap map = new IdentityLongMap(2);
        String a = new String("k");
        String b = new String("k");
        List<Object> many = new ArrayList<>();
        map.put(a, 1);
        map.put(b, 2);
        for (int i = 0; i < 40; i++) {
            Object key = new Object();
            many.add(key);
            map.put(key, i);
        }
        assertEquals(42, map.size);
        // Equal but distinct keys are separate entries.
        assertEquals(1, map.getLong(a));
        assertEquals(2, map.getLong(b));
        assertEquals(0, map.getLong("k"));
        map.removeEntry(map.find(a));
        assertEquals(0, map.getLong(a));
        for (int i = 0; i < 40; i++) {
            assertEquals(i, map.getLong(many.get(i)));
        }
        assertEquals(2, map.put(b, 5));
        map.clear();
        assertEquals(0, map.getLong(b));
    }

    @Test
    public void impreciseParamFaultNamesTheMethodAsSourceShowsIt() {
        analysis.types.ClassType holder = new analysis.types.ClassType("a.B");
        analysis.types.MethodType proto = new analysis.types.MethodType(new analysis.types.ClassType("void"),
                new analysis.types.ClassType[] {new analysis.types.ClassType("int"), new analysis.types.ClassType("java.lang.String")});
        assertEquals("IllegalInvokeWithImpreciseParameterType(void a.B.m(int, java.lang.String))",
                new ImpreciseParamFault(new analysis.types.MethodRef(holder, proto, "m")).toString());
    }

    @Test
    public void keyPairEqualsOnBothPartsAndListHolderEmptyIsImmutable() {
        assertEquals(new KeyPair(origin.OriginRef.DEFAULT, span.SpanBase.NONE), new KeyPair(origin.OriginRef.DEFAULT, span.SpanBase.NONE));
        assertEquals(origin.OriginRef.DEFAULT.hashCode() * 13 + span.SpanBase.NONE.hashCode(),
                new KeyPair(origin.OriginRef.DEFAULT, span.SpanBase.NONE).hashCode());
        assertTrue(ListHolder.EMPTY.items.isEmpty());
        try {
            ListHolder.EMPTY.items.add("x");
            org.junit.Assert.fail("the shared empty list must refuse additions");
        } catch (UnsupportedOperationException expected) {
            assertTrue(ListHolder.EMPTY.items.isEmpty());
        }
    }

    @Test
    public void binaryVersionSplitsPartsAndPrintsDotted() {
        BinaryVersion v = new BinaryVersion(1, 2, 3, 7, 8) { };
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(v.major, v.minor, v.patch));
        assertEquals(Arrays.asList(7, 8), v.extras);
        assertEquals("1.2.3.7.8", v.toString());
        BinaryVersion shortOne = new BinaryVersion(1, 4) { };
        assertEquals(-1, shortOne.patch);
        assertTrue(shortOne.extras.isEmpty());
        // -1 ends the printed parts, and no known part prints as "unknown".
        assertEquals("1.4", new BinaryVersion(1, 4, -1, 9) { }.toString());
        assertEquals("unknown", new BinaryVersion() { }.toString());
    }

    @Test
    public void closerClosesAllAndRethrowsTheFirstFailure() {
        List<String> closed = new ArrayList<>();
        Closer closer = new Closer(Closer.defaultSuppressor);
        closer.stack.addLast((java.io.Closeable) () -> { closed.add("a"); throw new java.io.IOException("first"); });
        closer.stack.addLast((java.io.Closeable) () -> { closed.add("b"); throw new IllegalStateException("second"); });
        try {
            closer.close();
            org.junit.Assert.fail("the first failure is rethrown");
        } catch (java.io.IOException e) {
            assertEquals("first", e.getMessage());
            assertEquals("second", e.getSuppressed()[0].getMessage());
        }
        assertEquals(Arrays.asList("a", "b"), closed);
        assertTrue(closer.stack.isEmpty());
    }

    @Test
    public void pairsBecomeMapsInListOrder() {
        assertTrue(CollectionUtils.toMap(new ArrayList()).isEmpty());
        ArrayList pairs = new ArrayList(Arrays.asList(new ValuePair("a", 1), new ValuePair("b", 2), new ValuePair("a", 3)));
        Map map = CollectionUtils.toMap(pairs);
        assertEquals(Arrays.asList("a", "b"), new ArrayList(map.keySet()));
        assertEquals(3, map.get("a"));
        assertEquals(null, CollectionUtils.getOrNull(new int[] {5}, -1));
        assertEquals(17, CollectionUtils.hashInt(12));
        assertEquals("Class(name=a/B)", new ClassRef("a/B").toString());
        assertEquals(new ClassRef("a/B"), new ClassRef("a/B"));
    }

    @Test
    public void arrayMapEntryWritesThroughToItsSlot() {
        IdentityLongMap map = new IdentityLongMap();
        Object key = new Object();
        map.put(key, 7);
        ArrayMapEntry entry = new ArrayMapEntry(map, map.find(key));
        assertEquals(7L, entry.setValue(9L));
        assertEquals(9, map.getLong(key));
        assertEquals(new AbstractMap.SimpleEntry(key, 9L), entry);
        assertEquals(System.identityHashCode(key) ^ Long.hashCode(9), entry.hashCode());
    }

    @Test
    public void forwardJumpsArePatchedOnceTheTargetIsPlacedAndFarShortOnesWidened() {
        codec.bytes.ByteVector out = new codec.bytes.ByteVector();
        out.putByte(167);
        BasicBlock near = new BasicBlock();
        near.putReference(out, 0, false);
        out.putByte(167);
        BasicBlock far = new BasicBlock();
        far.putReference(out, 3, false);
        byte[] code = (byte[]) out.data;
        assertEquals(-1, (short) (((code[1] & 0xff) << 8) | (code[2] & 0xff)));

        assertFalse(near.resolveReferences(10, code));
        assertEquals(10, ((code[1] & 0xff) << 8) | (code[2] & 0xff));
        assertTrue(far.resolveReferences(40003, code));
        assertEquals((byte) (167 + 49), code[3]);
        // A placed target is written as its distance at once.
        near.putReference(out, 6, true);
        assertEquals(4, ((byte[]) out.data)[9]);
    }

    @Test
    public void handlerRangeLosesTheRemovedPart() {
        BasicBlock[] at = new BasicBlock[6];
        int[] offsets = {10, 20, 30, 50, 60, 70};
        for (int i = 0; i < at.length; i++) {
            at[i] = new BasicBlock();
            at[i].bytecodeOffset = offsets[i];
        }
        // [10,50) minus [20,30) leaves [10,20) and [30,50); [60,70) is untouched.
        HandlerRange list = new HandlerRange(at[0], at[3], at[0], 0, null);
        list.next = new HandlerRange(at[4], at[5], at[0], 0, null);
        HandlerRange split = HandlerRange.splitRange(list, at[1], at[2]);
        assertEquals(Arrays.asList(10, 20, 30, 50, 60, 70), Arrays.asList(split.start.bytecodeOffset, split.end.bytecodeOffset,
                split.next.start.bytecodeOffset, split.next.end.bytecodeOffset,
                split.next.next.start.bytecodeOffset, split.next.next.end.bytecodeOffset));
        // A null end removes everything from the start on.
        assertEquals(null, HandlerRange.splitRange(new HandlerRange(at[1], at[3], at[0], 0, null), at[0], null));
    }
}
