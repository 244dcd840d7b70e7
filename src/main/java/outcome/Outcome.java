package outcome;

import kotlin.Result;

/**
 * Reads a result as continuations pass it: either a value or kotlin's failure wrapper.
 */
public final class Outcome {
    private Outcome() {
    }

    /**
     * The failure's exception when value is a failure wrapper, else null.
     */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
