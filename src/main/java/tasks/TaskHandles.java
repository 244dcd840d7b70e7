package tasks;

/**
 * Makes finished tasks.
 */
public final class TaskHandles {

    private TaskHandles() {
    }

    /** A task that has already succeeded with the given result (which may be null). */
    public static TaskHandle completed(Object result) {
        return new TaskHandle(result, null);
    }

    /** A task that has already failed with the given exception. */
    public static TaskHandle failed(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("exception");
        }
        return new TaskHandle(null, exception);
    }
}
