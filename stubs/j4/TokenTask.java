// Stands for Play services' tasks Task under its shrunk package (j4): completes once, with a result, a failure or a cancel.
package j4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TokenTask<T> {
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private T result;
    private Exception exception;
    private List<Runnable> pending = new ArrayList<>();

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * The result; throws IllegalStateException while incomplete, and a RuntimeException wrapping
     * the failure when the task failed.
     */
    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /**
     * Runs listener on executor once the task completes (at once when it already has).
     */
    public TokenTask<T> addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        Runnable call = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (lock) {
            if (!complete) {
                pending.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    public boolean trySetResult(T value) {
        return finish(value, null, false);
    }

    public boolean trySetException(Exception failure) {
        if (failure == null) {
            throw new NullPointerException("Exception must not be null");
        }
        return finish(null, failure, false);
    }

    public boolean trySetCanceled() {
        return finish(null, null, true);
    }

    private boolean finish(T value, Exception failure, boolean cancel) {
        List<Runnable> listeners;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            canceled = cancel;
            listeners = pending;
            pending = null;
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
        return true;
    }
}
