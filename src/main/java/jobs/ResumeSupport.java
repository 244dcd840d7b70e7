package jobs;

import continuations.Resumable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

/**
 * Tracks a coroutine resumed without dispatch, so its thread context is restored by the right
 * frame.
 */
public final class ResumeSupport {

    private ResumeSupport() {
    }

    /** The undispatched coroutine whose thread context was saved. */
    public static final class Completion {
        private final UndispatchedCoroutine<?> coroutine;

        Completion(UndispatchedCoroutine<?> coroutine) {
            this.coroutine = coroutine;
        }

        /** True when the caller is to restore the thread context itself. */
        public boolean clearThreadContext() {
            return coroutine.clearThreadContext();
        }
    }

    /**
     * Records the old thread context in the undispatched coroutine up the frame's stack, if any;
     * null when there is none (the caller then restores the context itself).
     */
    public static Completion updateUndispatchedCompletion(Resumable<?> frame, CoroutineContext context, Object oldValue) {
        if (!(frame instanceof Continuation)) {
            return null;
        }
        UndispatchedCoroutine<?> coroutine = CoroutineContextKt.updateUndispatchedCompletion((Continuation<?>) frame, context, oldValue);
        return coroutine == null ? null : new Completion(coroutine);
    }
}
