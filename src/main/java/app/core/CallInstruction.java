package app.core;

import analysis.types.MethodRef;

import java.util.List;

/**
 * A method call of the intermediate code: its arguments are its inputs, in order, and its result
 * (if used) its out value.
 */
public abstract class CallInstruction extends LookupKey {
    /** The called method, when known. */
    public MethodRef method;

    protected CallInstruction(Context2 result, List<Context2> arguments) {
        super(result);
        this.inputs.addAll(arguments);
    }

    protected CallInstruction(Context2 result, MethodRef method, List<Context2> arguments) {
        this(result, arguments);
        this.method = method;
    }

    /** The argument at index; the receiver of an instance call is argument 0. */
    public Context2 argument(int index) {
        return (Context2) this.inputs.get(index);
    }
}
