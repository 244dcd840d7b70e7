package app.core;

/**
 * What the copies of one stack value share: its type.
 */
public final class ValueMeta {
    public final TypeValue type;

    public ValueMeta(TypeValue type) {
        this.type = type;
    }

    /** Whether the value takes two stack slots (a long or a double), which a swap can't move. */
    public boolean isLocked() {
        return type != null && type.isWide();
    }
}
