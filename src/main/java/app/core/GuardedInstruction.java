package app.core;

/**
 * An instruction whose result depends on more than its operands (a guard or a read of state), so
 * two of them may be kept apart even when alike.
 */
public abstract class GuardedInstruction extends LookupKey {
    protected GuardedInstruction(Context2 out, Context2 in) {
        super(out, in);
    }
}
