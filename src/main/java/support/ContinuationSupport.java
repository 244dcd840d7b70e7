package support;

import coroutines2.Continuation;

/**
 * Helpers on continuations.
 */
public final class ContinuationSupport {
    private ContinuationSupport() {
    }

    /**
     * The continuation to resume through the context's interceptor. The interceptors of this
     * build's contexts hand continuations on unwrapped, so this is the continuation itself.
     */
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return continuation;
    }
}
