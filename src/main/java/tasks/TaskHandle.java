package tasks;

/**
 * A finished task: its result, or the exception it failed with.
 */
public final class TaskHandle {
    private final Object result;
    private final Exception exception;

    TaskHandle(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The result; a failed task throws IllegalStateException with its failure as cause. */
    public Object getResult() {
        if (exception != null) {
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
