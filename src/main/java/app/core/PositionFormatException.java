package app.core;

/**
 * Thrown when a position string holds a part that is not a number.
 */
public class PositionFormatException extends IllegalArgumentException {
    public PositionFormatException(String message) {
        super(message);
    }
}
