// Stands for Play services' TaskCompletionSource under its shrunk name (j4.j_2): a is the task it completes.
package j4;

public class j_2<T> {
    public final u_2<T> a = new u_2<>();

    public final void b(T result) {
        a.trySetResult(result);
    }

    public final boolean c(Exception exception) {
        return a.trySetException(exception);
    }
}
