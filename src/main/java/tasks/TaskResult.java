package tasks;

import java.io.IOException;

/**
 * The outcome of a finished task: a result, or the exception it failed with.
 */
public final class TaskResult<T> {
    private final T result;
    private final Exception exception;

    private TaskResult(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> TaskResult<T> success(T result) {
        return new TaskResult<>(result, null);
    }

    public static <T> TaskResult<T> failure(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("exception");
        }
        return new TaskResult<>(null, exception);
    }

    public boolean isSuccessful() {
        return this.exception == null;
    }

    /**
     * The result; a failed task throws IllegalStateException with the failure as cause.
     */
    public T getResult() {
        if (this.exception != null) {
            throw new IllegalStateException("Task failed", this.exception);
        }
        return this.result;
    }

    /**
     * The failure, or null when the task succeeded.
     */
    public Exception getException() {
        return this.exception;
    }

    /**
     * The result; a failed task throws its IOException or RuntimeException as is, and any other
     * exception wrapped in an IOException.
     */
    public T getResultOrThrow() throws IOException {
        Exception failure = this.exception;
        if (failure == null) {
            return this.result;
        } else if (failure instanceof IOException) {
            throw (IOException) failure;
        } else if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        } else {
            throw new IOException(failure);
        }
    }
}
