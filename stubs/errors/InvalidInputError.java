// Stand-in for bundletool's InvalidCommandException under a renamed name (its constructors are private, so it is rebuilt).
package errors;

/** The command was given input it cannot work with. */
public final class InvalidInputError extends RuntimeException {
    public InvalidInputError(String message, Throwable cause) {
        super(message, cause);
    }

    public static ErrorBuilder builder() {
        return new ErrorBuilder(InvalidInputError::new);
    }
}
