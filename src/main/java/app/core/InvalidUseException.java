package app.core;

/**
 * Thrown when an object is used in a way it never supports (a state or node that may not be read
 * or emitted).
 */
public class InvalidUseException extends RuntimeException {
    public InvalidUseException(String message) {
        super(message);
    }
}
