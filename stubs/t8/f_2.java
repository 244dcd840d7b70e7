// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector (t8.f_2).
package t8;

/**
 * Wraps the downstream collector a flow emits into; emissions go straight to it.
 */
public final class f_2<T> implements s8.c_2<T> {
    public final s8.c_2<? super T> a;

    public f_2(s8.c_2<? super T> collector) {
        this.a = collector;
    }

    @Override
    public Object d(T value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return this.a.d(value, continuation);
    }
}
