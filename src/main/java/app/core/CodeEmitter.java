package app.core;

/**
 * Receives the instructions of method code as they are emitted.
 */
public interface CodeEmitter {
    /** An unconditional jump to the node at index. */
    void emitJump(int index);
}
