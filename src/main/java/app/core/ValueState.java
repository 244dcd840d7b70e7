package app.core;

/**
 * What constant propagation knows of a value: a known constant (ConstantState) or nothing
 * (UnknownState).
 */
public abstract class ValueState {
    /** The value the state is known for, followed back through aliases; EMPTY when none is known. */
    public Context2 root() {
        return Context2.EMPTY;
    }
}
