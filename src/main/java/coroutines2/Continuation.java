/*
 * Callback for a suspended computation: it exposes its context and is resumed with a result
 * object.
 */
package coroutines2;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
