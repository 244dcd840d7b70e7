package frames;

/**
 * A frame of a suspended coroutine's call stack: a continuation that knows the frame of its caller.
 */
public interface StackFrame {
    /**
     * The caller's frame, or null at the bottom of the stack.
     */
    StackFrame getCallerFrame();
}
