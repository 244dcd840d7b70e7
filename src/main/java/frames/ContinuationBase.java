package frames;

import coroutines2.Continuation;
import coroutines2.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import results.ResultFailures;

/**
 * The base of a suspend function's state: resuming it runs invokeSuspend, and a result (or a
 * failure) that is not a suspension is passed down to the completion, looping instead of
 * recursing while the completion is itself a ContinuationBase.
 */
public abstract class ContinuationBase implements Continuation<Object>, StackFrame {
    public final Continuation<Object> completion;

    protected ContinuationBase(Continuation<Object> completion) {
        this.completion = completion;
    }

    /**
     * Runs the function on from its current label; returns its result or the suspension marker.
     */
    protected abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return this.completion.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationBase current = this;
        Object param = result;
        while (true) {
            Continuation<Object> completion = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ResultFailures.createFailure(e);
            }
            if (completion instanceof ContinuationBase) {
                current = (ContinuationBase) completion;
                param = outcome;
            } else {
                completion.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public StackFrame getCallerFrame() {
        return this.completion instanceof StackFrame ? (StackFrame) this.completion : null;
    }
}
