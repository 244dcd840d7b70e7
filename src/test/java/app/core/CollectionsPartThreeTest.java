package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import analysis.types.ClassType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import org.junit.Test;

/**
 * Rules of SubList (offset shifting, bounds, nested views), OpenHashSet (dedup, order, set hash,
 * table shrink on review, fallback on colliding hashes) and ValuePairs (pair order, equality, cached
 * key index).
 */
public class CollectionsPartThreeTest {

    /** Distinct objects that all share one hash code. */
    static final class Colliding {
        final int id;

        Colliding(int id) {
            this.id = id;
        }

        @Override
        public int hashCode() {
            return 42;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Colliding && ((Colliding) o).id == id;
        }
    }

    @Test
    public void subListShiftsIndexesChecksItsOwnBoundsAndNestsOnTheRoot() {
        RegularSeq root = new RegularSeq(new Object[] {"a", "b", "c", "d", "e", "f", "g"}, 7);
        ImmutableSeq view = root.subList(2, 5);
        assertEquals(Arrays.asList("c", "d", "e"), new ArrayList<>(view));
        assertEquals("d", view.get(1));
        try {
            view.get(3);
            fail("index == length must be refused even though the root is longer");
        } catch (IndexOutOfBoundsException expected) {
        }
        ImmutableSeq nested = view.subList(1, 3);
        assertEquals(Arrays.asList("d", "e"), nested);
        assertSame(root, ((SubList) nested).list);
        assertEquals(3, ((SubList) nested).offset);
        try {
            view.subList(2, 4);
            fail("end past the view must be refused");
        } catch (IndexOutOfBoundsException expected) {
        }
        ListIterator it = view.listIterator(2);
        assertEquals("e", it.next());
        assertFalse(it.hasNext());
        try {
            it.set("x");
            fail("the view is read-only");
        } catch (UnsupportedOperationException expected) {
        }
        assertSame(root, root.subList(0, 7));
    }

    @Test
    public void openHashSetKeepsFirstOccurrencesInOrderAndShrinksOnReview() {
        SetBuilderBase builder = new OpenHashSet(100);
        for (Object o : new Object[] {"x", "y", "x", "z", "y"}) {
            builder = builder.add(o);
        }
        Capacity set = builder.review().build();
        assertEquals(Arrays.asList("x", "y", "z"), new ArrayList<>(set));
        assertEquals("x".hashCode() + "y".hashCode() + "z".hashCode(), set.hashCode());
        assertTrue(set.contains("z"));
        assertFalse(set.contains("w"));
        // 100 expected elements gave a 256-slot table; three elements need only 8 slots.
        assertEquals(7, ((ImmutableArraySet) set).mask);

        assertSame(ImmutableArraySet.EMPTY, new OpenHashSet(4).build());
        Capacity one = new OpenHashSet(4).add("only").add("only").build();
        assertEquals(Collections.singletonList("only"), new ArrayList<>(one));
        try {
            new OpenHashSet(4).add(null);
            fail("null elements are refused");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void openHashSetFallsBackWhenCollidingHashesExceedTheProbeLimit() {
        SetBuilderBase builder = new OpenHashSet(4);
        List<Colliding> added = new ArrayList<>();
        for (int i = 0; i < 150; i++) {
            Colliding c = new Colliding(i);
            added.add(c);
            builder = builder.add(c);
            builder = builder.add(new Colliding(i));
        }
        assertFalse(builder instanceof OpenHashSet);
        Capacity set = builder.review().build();
        assertEquals(added, new ArrayList<>(set));
        assertTrue(set.contains(new Colliding(149)));
        assertFalse(set.contains(new Colliding(150)));
        assertEquals(set, Capacity.copyOf(added));
    }

    @Test
    public void valuePairsPairByIndexAndCacheTheirValueSet() {
        ClassType k1 = new ClassType("La;");
        ClassType k2 = new ClassType("Lb;");
        ValuePairs<String> pairs = new ValuePairs<>(Arrays.asList(k1, k2), Arrays.asList("v", "v"));
        List<Object> seen = new ArrayList<>();
        pairs.forEachPair((k, v) -> {
            seen.add(k);
            seen.add(v);
        });
        assertEquals(Arrays.asList(k1, "v", k2, "v"), seen);
        List<Object> iterated = new ArrayList<>();
        for (NodeValuePair p : pairs) {
            iterated.add(p.node);
            iterated.add(p.value);
        }
        assertEquals(seen, iterated);

        Capacity index = pairs.buildKeyIndex();
        assertEquals(Collections.singletonList("v"), new ArrayList<>(index));
        assertSame(index, pairs.buildKeyIndex());

        assertEquals(new ValuePairs<>(Arrays.asList(k1, k2), Arrays.asList("v", "v")), pairs);
        assertNotEquals(new ValuePairs<>(Arrays.asList(k2, k1), Arrays.asList("v", "v")), pairs);
        assertEquals(0, new ValuePairs<>().size());
    }
}
