package ir;

/**
 * Options of one compilation that the IR passes read.
 */
public final class CodeOptions {
    /** In debug mode instructions at different positions are never treated as identical. */
    public final boolean debug;

    public CodeOptions(boolean debug) {
        this.debug = debug;
    }
}
