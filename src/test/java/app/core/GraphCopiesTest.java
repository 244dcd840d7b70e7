package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * Covers ItemCollector's walk: each walker hands its one item to the consumer exactly once, in the
 * order walked, and never reports a rewrite.
 */
public class GraphCopiesTest {

    private static Value value(Object... elements) {
        return new Value.ArrayValue(new ArrayList<>(Arrays.asList(elements)));
    }

    @Test
    public void walkingCollectorsHandsEachItemOnceInOrderAndReportsNoRewrite() {
        Value a = value("a");
        Value b = value("b", "c");
        // A small chain of walkers, walked front to back through the abstract ConsumerWalker.
        List<ConsumerWalker> walkers = Arrays.asList(new ItemCollector(a), new ItemCollector(b), new ItemCollector(a));
        List<Object> seen = new ArrayList<>();
        boolean rewritten = false;
        for (ConsumerWalker walker : walkers) {
            rewritten |= walker.traverse(seen::add, null, null);
        }
        assertFalse(rewritten);
        assertEquals(3, seen.size());
        assertSame(a, seen.get(0));
        assertSame(b, seen.get(1));
        assertSame(a, seen.get(2));

        // Walking the same collector again hands the same item again, nothing more.
        ItemCollector again = (ItemCollector) walkers.get(1);
        List<Object> second = new ArrayList<>();
        assertFalse(again.traverse(second::add, null, null));
        assertEquals(Arrays.asList(b), second);
    }
}
