/*
 * Adapts a Continuation into a scoped coroutine that passes its outcome straight to that
 * continuation. When the coroutine finishes, afterResume converts the raw state with
 * CoroutineSupport.toResult and resumes the wrapped continuation in place. resumeCancellable first
 * routes the continuation through its interceptor. getCallerFrame lets stack walking continue into
 * the wrapped continuation.
 */
package coroutines;

import app.core.CoroutineSupport;
import coroutines2.Continuation;
import coroutines2.CoroutineContext;
import frames.StackFrame;
import jobs.BaseCoroutine;
import support.ContinuationSupport;

public class DirectContinuation<T>
        extends BaseCoroutine<T>
        implements StackFrame {
    public final Continuation<T> continuation;

    public DirectContinuation(Continuation continuation, CoroutineContext context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public void afterResume(Object result) {
        this.continuation.resumeWith(CoroutineSupport.toResult(result));
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation<T> continuation = this.continuation;
        // Returns null when the wrapped continuation is not itself a frame, which ends the frame
        // chain here.
        return continuation instanceof StackFrame ? (StackFrame) continuation : null;
    }

    @Override
    public void resumeCancellable(Object state) {
        CoroutineSupport.resumeCancellableWith(ContinuationSupport.intercepted(this.continuation), CoroutineSupport.toResult(state), null);
    }
}
