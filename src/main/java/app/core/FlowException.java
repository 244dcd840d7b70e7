package app.core;

/**
 * Thrown where the compiler reaches what must not be reached: an operation a node does not
 * support, or a type it cannot handle.
 */
public class FlowException extends IllegalStateException {
    public FlowException() {
    }

    public FlowException(String message) {
        super(message);
    }
}
