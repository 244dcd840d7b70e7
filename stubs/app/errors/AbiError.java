// Stand-in for bundletool's InvalidDeviceSpecException under a renamed name (its constructors are private, so it is rebuilt).
package app.errors;

import errors.ErrorBuilder;

/** The device spec is invalid. */
public final class AbiError extends RuntimeException {
    public AbiError(String message, Throwable cause) {
        super(message, cause);
    }

    public static ErrorBuilder builder() {
        return new ErrorBuilder(AbiError::new);
    }
}
