package app.core;

/** A condition a call must meet on one of its arguments; position is the argument's index. */
public abstract class BaseTypeFilter {
    public final int position;

    public BaseTypeFilter(int position) {
        this.position = position;
    }

    /** Whether the argument at position of the call meets the condition. */
    public abstract boolean isCompatibleWith(CallInstruction context);
}
