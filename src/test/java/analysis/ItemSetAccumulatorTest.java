package analysis;

import analysis.types.ClassType;
import analysis.types.MethodDefinition;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;

import app.core.CallInstruction;
import app.core.Context2;
import app.core.Emitter;
import app.core.FailedTransfer;
import app.core.FlowException;
import app.core.Listener;
import app.core.LookupKey;
import app.core.Sink;
import app.core.Visitor3;
import app.core.lw;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The builder-loop transfer step of the constant propagator (ItemSetAccumulator): appends on the
 * tracked builder (seen through aliases) are collected, an append seen twice fails the analysis,
 * a to-string call on the builder clears the state, and other calls pass the state through.
 */
public class ItemSetAccumulatorTest {

    /** A call of a hand-built method; alias marks a move of its input. */
    static final class Call extends CallInstruction {
        final boolean alias;

        Call(Context2 out, MethodRef method, List<Context2> args, boolean alias) {
            super(out, method, args);
            this.alias = alias;
            if (out != null) {
                out.source = this;
            }
        }

        @Override public boolean isValueAlias() { return alias; }
        @Override public boolean isEquivalentTo(LookupKey other) { return other == this; }
        @Override public boolean triggersClassInit(ResolveContext c, MethodDefinition m) { return false; }
        @Override public int maxInValueRegister() { return 15; }
        @Override public int maxOutValueRegister() { return 255; }
        @Override public int opcode() { return 0; }
        @Override public void emit(Emitter emitter, Sink sink) { }
        @Override public void buildDex(Listener listener) { }
        @Override public void visit(Visitor3 visitor) { }
    }

    private final TypeStore types = new TypeStore();
    private final ClassType builderType = types.createType("Ljava/lang/StringBuilder;");
    private final MethodRef append = types.createMethod(builderType,
            types.createProto(builderType, types.stringType), "append");
    private final MethodRef toStr = types.createMethod(builderType, types.createProto(types.stringType), "toString");

    private final CheckApi checks = new CheckApi() {
        @Override public boolean isAppendMethod(MethodRef m) { return m == append; }
        @Override public boolean isToStringMethod(MethodRef m) { return m == toStr; }
    };

    private Call call(MethodRef method, Context2... args) {
        return new Call(null, method, Arrays.asList(args), false);
    }

    @Test
    public void appendsOnTheBuilderAreCollectedAndARepeatFails() {
        Context2 builder = new Context2();
        Context2 text = new Context2();
        // A move of the builder: appends on the copy still count for the builder.
        Context2 copy = new Context2();
        new Call(copy, null, Collections.singletonList(builder), true);
        ItemSetAccumulator step = new ItemSetAccumulator(builder, checks);

        Call first = call(append, copy, text);
        ItemSet afterFirst = (ItemSet) step.a(first, ItemSet.EMPTY);
        assertEquals(Collections.singleton(first), afterFirst.items);
        assertTrue("the incoming state is not changed", ItemSet.EMPTY.items.isEmpty());

        Call second = call(append, builder, text);
        ItemSet afterSecond = (ItemSet) step.a(second, afterFirst);
        assertEquals(new HashSet<>(Arrays.asList(first, second)), afterSecond.items);
        assertEquals(1, afterFirst.items.size());

        // The same append reached again (a loop) ends the analysis.
        lw again = step.a(first, afterSecond);
        assertTrue(again instanceof FailedTransfer);
        try {
            again.c();
            fail("a failed transfer has no state");
        } catch (FlowException expected) {
        }
    }

    @Test
    public void toStringClearsAndOtherInstructionsPassThrough() {
        Context2 builder = new Context2();
        Context2 other = new Context2();
        Context2 text = new Context2();
        ItemSetAccumulator step = new ItemSetAccumulator(builder, checks);
        ItemSet state = (ItemSet) step.a(call(append, builder, text), ItemSet.EMPTY);
        assertEquals(1, state.items.size());

        // Appends to another builder and calls of other methods change nothing.
        assertSame(state, step.a(call(append, other, text), state));
        assertSame(state, step.a(call(toStr, other), state));
        assertSame(state, step.a(call(types.createMethod(builderType, types.createProto(types.intType), "length"), builder), state));

        // The built string is taken: what was appended before no longer counts.
        assertSame(ItemSet.EMPTY, step.a(call(toStr, builder), state));
    }
}
