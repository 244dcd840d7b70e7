package app.core;

import java.util.List;

/**
 * A method call of the intermediate code: its arguments are its inputs, in order, and its result
 * (if used) its out value.
 */
public abstract class CallInstruction extends LookupKey {
    protected CallInstruction(Context2 result, List<Context2> arguments) {
        super(result);
        this.inputs.addAll(arguments);
    }
}
