package continuations;

import kotlin.coroutines.CoroutineContext;

/**
 * A suspended computation that can be resumed with a result: a plain value, or a boxed
 * kotlin.Result failure.
 */
public interface Resumable<T> {
    CoroutineContext context();

    void resume(Object result);
}
