/*
 * Contract for rewriting instructions in a method: matches picks instructions, and collect returns
 * a collection for one instruction, given many helpers. begin and end are hooks that do nothing by
 * default, and shouldProcess is true unless overridden.
 */
package app.core;

import analysis.types.MethodContext;
import analysis.types.TypeStore;
import java.util.Collection;
import util.MathUtil;

public interface Transformer3 {
    default void begin(KeyedRegistry keyedRegistry, MethodContext methodContext) {
    }

    Collection collect(BytecodeInstruction insn, FreshLocalProvider instructions, InstructionCursor cursor, ProcessingState state, MethodContext methodContext, RewriteOptions options, MathUtil mathUtil, TypeStore typeStore);

    default void end(MethodContext methodContext, ProcessingState state) {
    }

    boolean matches(MethodContext methodContext, BytecodeInstruction insn);

    default boolean shouldProcess() {
        return true;
    }
}
