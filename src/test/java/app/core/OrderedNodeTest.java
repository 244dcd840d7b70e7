package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * Covers OrderedNode's compareTo (identity, field order), IntKeyedList equality through compareTo
 * and key/value pairing, and StubSpec's builder round trip and kind.
 */
public class OrderedNodeTest {

    @Test
    public void specsCompareFieldByFieldAndRoundTripThroughBuilder() {
        StubSpec a = new StubSpec(1, "a", "x", true);
        assertEquals(0, a.compareTo(a));
        assertTrue(a.compareTo(new StubSpec(2, "a", "x", true)) < 0);
        // mode ties, so label decides
        assertTrue(new StubSpec(1, "b", "x", true).compareTo(a) > 0);
        assertTrue(new StubSpec(1, "a", "x", false).isLessThan(a));
        assertEquals(0, a.compareTo(new StubSpec(1, "a", "x", true)));

        SpecBase copy = a.toBuilder().build();
        assertTrue(copy instanceof StubSpec);
        assertNotSame(a, copy);
        assertEquals(0, a.compareTo(copy));
        assertEquals(3, copy.getKind());
        assertTrue(copy.enabled);
        assertEquals("x", copy.detail);
    }

    @Test
    public void intKeyedListEqualityFollowsCompareToAndPairsKeys() {
        List<StubSpec> values = Arrays.asList(new StubSpec(5, "p", null, false), new StubSpec(6, "q", null, true));
        IntKeyedList list = new IntKeyedList(new int[] {3, 9}, values);
        IntKeyedList same = new IntKeyedList(new int[] {3, 9}, Arrays.asList(
                new StubSpec(5, "p", null, false), new StubSpec(6, "q", null, true)));
        assertEquals(list, same);
        assertNotEquals(list, new IntKeyedList(new int[] {3, 8}, values));
        assertNotEquals(list, new IntKeyedList(new int[] {3, 9}, Arrays.asList(values.get(1), values.get(0))));

        List<Object> seen = new ArrayList<>();
        list.forEachEntry((k, v) -> { seen.add(k); seen.add(v); });
        assertEquals(Arrays.asList(3, values.get(0), 9, values.get(1)), seen);
    }
}
