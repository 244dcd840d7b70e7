package app.errors;

/**
 * An unchecked failure while processing the user's input (a keystore, an archive), carrying a
 * message for the user. Made through builder().
 */
public final class ProcessingException extends RuntimeException {
    private ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Collects the message and the cause. */
    public static final class Builder {
        private String message;
        private Throwable cause;

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder cause(Throwable cause) {
            this.cause = cause;
            return this;
        }

        public ProcessingException build() {
            return new ProcessingException(message, cause);
        }
    }
}
