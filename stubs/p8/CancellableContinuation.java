// Stands for kotlinx.coroutines.CancellableContinuation under its shrunk package (p8); hands on to it.
package p8;

public interface CancellableContinuation<T> extends kotlinx.coroutines.CancellableContinuation<T> {
}
