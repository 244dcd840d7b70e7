package app.core;

import static org.junit.Assert.*;

import analysis.types.MemberInfo;
import analysis.types.MethodDefinition;
import analysis.types.TypeRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * TypeMatcher's identity match and inclusive depth limit, ConsumerAction's mark and MethodState
 * fill, and IntKeyExtractor's per-kind keys with the low-16-bit tag code.
 */
public class MatchAndKeyRulesTest {

    @Test
    public void typeMatcherMatchesByIdentityOrInclusiveDepth() {
        TypeTable table = new TypeTable();
        TypeTable first = new TypeTable();
        TypeTable second = new TypeTable();
        table.entries = Arrays.asList(first, second);
        assertTrue(new TypeMatcher(1, 0, table).test(second));
        assertFalse(new TypeMatcher(0, 0, table).test(second));

        Map<Object, Integer> depths = new HashMap<>();
        depths.put("a", 2);
        depths.put("b", 3);
        TypeDepthFilter filter = new TypeDepthFilter();
        filter.depths = depths::get;
        TypeRegistry.Entry a = new TypeRegistry.Entry();
        a.type = "a";
        TypeRegistry.Entry b = new TypeRegistry.Entry();
        b.type = "b";
        TypeMatcher limit = new TypeMatcher(2, 1, filter);
        assertTrue(limit.test(a));
        assertFalse(limit.test(b));
    }

    @Test
    public void consumerActionMarksOrFillsState() {
        List<Object> marks = new ArrayList<>();
        ContextRegistry registry = new ContextRegistry() {};
        registry.tracker = (context, flag) -> marks.add(Arrays.asList(context, flag));
        Context2 value = new Context2();
        new ConsumerAction(0, registry, true).accept(value);
        assertEquals(Arrays.asList(Arrays.asList(value, true)), marks);

        MethodDefinition definition = new MethodDefinition();
        definition.holder = new MethodDefinition.Holder();
        MemberInfo info = new MemberInfo();
        definition.holder.value = info;
        MethodState state = new MethodState();
        new ConsumerAction(1, definition, false).accept(state);
        assertSame(info, state.definition);
        assertEquals(4, state.mode);
        assertFalse(state.flag);
    }

    @Test
    public void intKeyExtractorKeysEachKind() {
        Tag tag = new Tag();
        tag.code = 0x12345;
        assertEquals(0x2345, new IntKeyExtractor(0).applyAsInt(tag));
        tag.code = -1;
        assertEquals(0xFFFF, new IntKeyExtractor(0).applyAsInt(tag));
        assertEquals(7, new IntKeyExtractor(1).applyAsInt(new Context2(7, null, null)));
        Holder holder = new Holder();
        holder.inner = new Holder.Inner();
        holder.inner.value = 9;
        assertEquals(9, new IntKeyExtractor(2).applyAsInt(holder));
        Slot slot = new Slot();
        slot.count = 5;
        assertEquals(5, new IntKeyExtractor(8).applyAsInt(slot));
    }
}
