/*
 * Declares a value source that feeds a c_2 collector through the suspending a call.
 */
package s8;

public interface b_2<T> {
    Object a(c_2<? super T> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
