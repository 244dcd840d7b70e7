package threading;

import continuations.Resumable;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Wraps a continuation that is resumed through a dispatcher; countOrElement holds the thread
 * context elements of its context, counted once.
 */
public final class DispatchedResumable<T> implements Resumable<T> {
    public final Resumable<T> continuation;
    public final Object countOrElement;

    public DispatchedResumable(Resumable<T> continuation) {
        this.continuation = continuation;
        this.countOrElement = ThreadContextKt.threadContextElements(continuation.context());
    }

    @Override
    public CoroutineContext context() {
        return continuation.context();
    }

    /** Resumes the wrapped continuation with its thread context elements installed. */
    @Override
    public void resume(Object result) {
        CoroutineContext context = continuation.context();
        Object oldValue = ThreadContexts.update(context, countOrElement);
        try {
            continuation.resume(result);
        } finally {
            ThreadContexts.restore(context, oldValue);
        }
    }
}
