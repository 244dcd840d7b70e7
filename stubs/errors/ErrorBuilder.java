// Stand-in for bundletool's exception builders (UserExceptionBuilder / InternalExceptionBuilder) under a renamed name.
package errors;

import java.util.function.BiFunction;

/** Collects a message and a cause, then makes the exception. */
public class ErrorBuilder {
    public String message;
    public Throwable cause;
    private final BiFunction<String, Throwable, ? extends RuntimeException> creator;

    public ErrorBuilder(BiFunction<String, Throwable, ? extends RuntimeException> creator) {
        this.creator = creator;
    }

    public RuntimeException build() {
        return creator.apply(message, cause);
    }
}
