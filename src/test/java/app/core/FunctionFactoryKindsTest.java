package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import model.Container;
import model.Section;
import org.junit.Test;

/**
 * FunctionFactory: kind 10 gathers elements, container children, section items and nested
 * containers' children in that order with null parts left out; kinds 7 and 5 hand on to their
 * argument; kinds without a case fall to default, which accepts only strings.
 */
public class FunctionFactoryKindsTest {

    private static List<Object> toList(Iterable iterable) {
        List<Object> out = new ArrayList<>();
        iterable.forEach(out::add);
        return out;
    }

    @Test
    public void kind10ConcatenatesAllPartsInOrder() {
        ContentSources sources = new ContentSources();
        sources.elements = Arrays.asList("e1", "e2");
        sources.container = () -> Arrays.asList("c1");
        sources.section = () -> Arrays.asList("s1", "s2");
        Container nestedA = () -> Arrays.asList("n1");
        Container nestedB = () -> Arrays.asList("n2", "n3");
        sources.containers = Arrays.asList(nestedA, nestedB);

        Iterable all = (Iterable) new FunctionFactory(10).apply(sources);
        assertEquals(Arrays.asList("e1", "e2", "c1", "s1", "s2", "n1", "n2", "n3"), toList(all));
    }

    @Test
    public void kind10LeavesOutNullParts() {
        ContentSources sources = new ContentSources();
        sources.elements = Arrays.asList("only");
        Iterable all = (Iterable) new FunctionFactory(10).apply(sources);
        assertEquals(Arrays.asList("only"), toList(all));

        sources.elements = new ArrayList();
        sources.section = () -> Arrays.asList("s");
        assertEquals(Arrays.asList("s"), toList((Iterable) new FunctionFactory(10).apply(sources)));
    }

    @Test
    public void handOnKindsAndDefault() {
        Stream stream = (Stream) new FunctionFactory(7).apply(Arrays.asList(3, 1, 2));
        assertFalse(stream.isParallel());
        assertEquals(Arrays.asList(3, 1, 2), stream.collect(Collectors.toList()));

        supply.Producer producer = () -> "made";
        assertEquals("made", new FunctionFactory(5).apply(producer));

        // Each call of a collection kind makes a new, empty collection.
        Object first = new FunctionFactory(19).apply(new analysis.types.ClassType("a.B"));
        Object second = new FunctionFactory(19).apply(new analysis.types.ClassType("a.B"));
        assertTrue(((List) first).isEmpty());
        assertNotSame(first, second);

        // Kinds 4 and 11 have no case: they take the default, which needs a String.
        assertTrue(new FunctionFactory(4).apply("key") instanceof Bucket);
        try {
            new FunctionFactory(11).apply(Integer.valueOf(1));
            fail("a non-string argument must be refused");
        } catch (ClassCastException expected) {
        }
        try {
            new FunctionFactory(2).apply("not an integer");
            fail("kind 2 takes an Integer key");
        } catch (ClassCastException expected) {
        }
    }
}
