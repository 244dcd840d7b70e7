package app.core;

import static org.junit.Assert.*;

import analysis.types.AnalysisContext;
import analysis.types.ClassType;
import analysis.types.Symbol;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;
import org.junit.Test;

/** EntryGrouper.groupByKey: groups by owner in first-seen order, counts all symbols, shares the empty result, rejects a null owner. */
public class EntryGrouperTest {
    @Test
    public void groupsByOwnerInFirstSeenOrder() {
        ClassType a = new ClassType("a.A");
        ClassType b = new ClassType("b.B");
        Symbol s1 = new Symbol(b), s2 = new Symbol(a), s3 = new Symbol(b), s4 = new Symbol(a), s5 = new Symbol(b);
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue(Arrays.asList(s1, s2, s3, s4, s5));
        AnalysisContext context = new AnalysisContext();
        Grouping grouping = EntryGrouper.groupByKey(context, queue);
        assertSame(context, grouping.context);
        GroupedValues groups = grouping.groups;
        assertEquals(5, groups.size());
        assertEquals(Arrays.asList(b, a), new ArrayList(groups.keySet()));
        assertEquals(Arrays.asList(s1, s3, s5), new ArrayList(groups.get(b)));
        assertEquals(Arrays.asList(s2, s4), new ArrayList(groups.get(a)));
    }

    @Test
    public void emptySourceSharesEmptyValuesAndNullOwnerThrows() {
        assertSame(EmptyGroupedValues.INSTANCE,
                EntryGrouper.groupByKey(new AnalysisContext(), new ConcurrentLinkedQueue()).groups);
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
        queue.add(new Symbol(null));
        try {
            EntryGrouper.groupByKey(new AnalysisContext(), queue);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
