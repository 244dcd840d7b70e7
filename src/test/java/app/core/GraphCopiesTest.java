package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;

/**
 * Covers ItemCollector's walk (each walker hands its one item to the consumer exactly once, in the
 * order walked, and never reports a rewrite; a missing consumer fails at once) and Listener3's
 * hooks (only onEvent acts; begin, end and reset do nothing).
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

    @Test
    public void walkingWithoutAConsumerFails() {
        ItemCollector collector = new ItemCollector(value());
        try {
            collector.traverse(null, null, null);
            fail("a null consumer must fail");
        } catch (NullPointerException expected) {
        }
        // A consumer that rejects the item stops the walk with its own error.
        Consumer<Object> rejecting = item -> {
            throw new IllegalStateException("rejected " + item);
        };
        try {
            collector.traverse(rejecting, null, null);
            fail("the consumer's error must come through");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().startsWith("rejected"));
        }
    }

    @Test
    public void onlyOnEventActsAmongListener3Hooks() {
        List<String> heard = new ArrayList<>();
        Listener3 listener = (method, state, context) -> heard.add("event");
        listener.onBegin(null, null);
        listener.onEnd();
        listener.onReset();
        assertTrue(heard.isEmpty());
        listener.onEvent(null, null, null);
        listener.onEvent(null, null, null);
        assertEquals(Arrays.asList("event", "event"), heard);
    }
}
