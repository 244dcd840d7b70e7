package app.core;

/**
 * The result of one traversal step that tells the traversal to go on, with the step's value.
 */
public abstract class ContinueState {
    public final Object value;

    protected ContinueState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }
}
