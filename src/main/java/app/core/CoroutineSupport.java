package app.core;

import coroutines2.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletedExceptionally;
import results.ResultFailures;

/**
 * Turns a coroutine's final state into what a continuation is resumed with, and resumes it.
 */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /**
     * A failed state (CompletedExceptionally) becomes the failure wrapper of its cause; any other
     * state is the value itself.
     */
    public static Object toResult(Object state) {
        if (state instanceof CompletedExceptionally) {
            return ResultFailures.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }

    /**
     * Resumes continuation with result. When that throws a cancellation (the continuation was
     * cancelled meanwhile), onCancellation, if given, is told the cause.
     */
    public static void resumeCancellableWith(Continuation continuation, Object result, Function1<? super Throwable, Unit> onCancellation) {
        try {
            continuation.resumeWith(result);
        } catch (java.util.concurrent.CancellationException e) {
            if (onCancellation == null) {
                throw e;
            }
            onCancellation.invoke(e);
        }
    }
}
