// Stand-in for kotlinx.coroutines.flow.AbstractFlow (s8.a_2).
package s8;

/**
 * A flow whose collection goes through a t8.f_2 wrapped around the collector.
 */
public abstract class a_2<T> implements b_2<T> {
    @Override
    public final Object a(c_2<? super T> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return b(new t8.f_2<T>(collector), continuation);
    }

    /**
     * Emits this flow's values into collector (collectSafely). A flow built from a block (h_2) runs
     * its block on the collector.
     */
    public Object b(c_2<? super T> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        if (this instanceof h_2) {
            return ((h_2<T>) this).v.invoke(collector, continuation);
        }
        throw new UnsupportedOperationException(getClass().getName() + " does not emit");
    }
}
