/*
 * Declares a collector that accepts one value per suspending d call.
 */
package s8;

public interface c_2<T> {
    Object d(T value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
