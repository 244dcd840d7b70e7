package jobs;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import coroutines2.Continuation;
import coroutines2.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import outcome.Outcome;

/**
 * A coroutine as the completion of its body: it is resumed once with the body's result, keeps it
 * as its final state (a failure as CompletedExceptionally) and hands it to afterResume. A
 * coroutine completed from outside (cancel) hands its state to resumeCancellable instead.
 */
public abstract class BaseCoroutine<T> implements Continuation<T> {
    private static final AtomicReferenceFieldUpdater<BaseCoroutine, Object> STATE = AtomicReferenceFieldUpdater.newUpdater(BaseCoroutine.class, Object.class, "_state");

    private static final class Incomplete implements NotCompletedMarker {
        final boolean active;

        Incomplete(boolean active) {
            this.active = active;
        }
    }

    private static final Incomplete NEW = new Incomplete(false);
    private static final Incomplete ACTIVE = new Incomplete(true);

    public final CoroutineContext context;
    private volatile Object _state;

    public BaseCoroutine(CoroutineContext context, boolean active) {
        this.context = context;
        this._state = active ? ACTIVE : NEW;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    public final boolean isActive() {
        Object state = this._state;
        return state instanceof Incomplete && ((Incomplete) state).active;
    }

    public final boolean isCompleted() {
        return !(this._state instanceof NotCompletedMarker);
    }

    /**
     * The final state: the value, a CompletedExceptionally, or a NotCompletedMarker while running.
     */
    public final Object getState() {
        return this._state;
    }

    /**
     * Completes with result (a value or a failure wrapper). Only the first completion counts.
     */
    @Override
    public final void resumeWith(Object result) {
        Throwable failure = Outcome.exceptionOrNull(result);
        Object state = failure != null ? new CompletedExceptionally(failure, false) : result;
        if (tryComplete(state)) {
            afterResume(state);
        }
    }

    /**
     * Completes with a cancellation unless already completed; cause may be null.
     */
    public final boolean cancel(Throwable cause) {
        Throwable reason = cause != null ? cause : new CancellationException("Coroutine was cancelled");
        Object state = new CompletedExceptionally(reason, false);
        if (!tryComplete(state)) {
            return false;
        }
        resumeCancellable(state);
        return true;
    }

    private boolean tryComplete(Object state) {
        while (true) {
            Object current = this._state;
            if (!(current instanceof NotCompletedMarker)) {
                return false;
            }
            if (STATE.compareAndSet(this, current, state)) {
                return true;
            }
        }
    }

    /**
     * Called with the final state when the body's result completed this coroutine. By default it
     * goes the same way as an outside completion.
     */
    public void afterResume(Object state) {
        resumeCancellable(state);
    }

    /**
     * Called with the final state when this coroutine was completed from outside its body.
     */
    public void resumeCancellable(Object state) {
    }

    /**
     * A scoped coroutine runs inside a caller that waits for it, so its failure goes back to that
     * caller rather than to a parent.
     */
    public boolean isScopedCoroutine() {
        return false;
    }
}
