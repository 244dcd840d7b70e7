package util;

/**
 * Kotlin's use-block closing: closes a resource, keeping the error already in flight.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /**
     * Closes resource (null is skipped). With cause set, a failure to close is added to it as
     * suppressed; without one, that failure is thrown.
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
        } else {
            try {
                resource.close();
            } catch (Throwable closeError) {
                cause.addSuppressed(closeError);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
