package positions;

/**
 * Shared positions.
 */
public final class Positions {
    /** No position: the error or instruction is not tied to a source line. */
    public static final Position NONE = Position.NONE;

    private Positions() {
    }
}
