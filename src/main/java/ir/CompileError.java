package ir;

import positions.Position;

/**
 * A compilation error found in the input, with the position it was found at.
 */
public class CompileError extends RuntimeException {
    public final Position position;

    public CompileError(Position position, String message, Throwable cause) {
        super(message, cause);
        this.position = position;
    }
}
