package app.core;

import analysis.types.MethodContext;
import analysis.types.ResolveContext;
import common.MathUtil;

/**
 * An abstract value known to be one single value, which an instruction can rebuild in code.
 */
public abstract class MergedValue extends AbstractValue {
    /** The value after the renaming passes described by the two lenses; still a single value. */
    public abstract MergedValue merge(ResolveContext context, MathUtil a, MathUtil b);

    /** An instruction of graph that defines the value, typed and named as result says. */
    public abstract Instruction propagate(ResolveContext context, FlowGraph graph, ExprResult result);

    /** Whether the instruction propagate gives may be used in code of method. */
    public abstract boolean isApplicable(ResolveContext context, MethodContext method);
}
