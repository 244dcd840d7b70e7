// Stand-in for kotlinx.coroutines.flow.SubscribedFlowCollector (s8.l_2).
package s8;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A collector that runs an action once the collection has subscribed (onSubscription) and then
 * passes every value on to the downstream collector.
 */
public final class l_2<T> implements c_2<T> {
    public final c_2<T> collector;
    public final Function2<c_2<T>, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> action;

    public l_2(c_2<T> collector, Function2<c_2<T>, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> action) {
        this.collector = collector;
        this.action = action;
    }

    @Override
    public Object d(T value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return this.collector.d(value, continuation);
    }

    /**
     * Runs the action on the downstream collector (wrapped, so it may emit), then the downstream's
     * own subscription action when it has one.
     */
    public Object a(kotlin.coroutines.Continuation continuation) {
        Object result = this.action.invoke(new t8.f_2<T>(this.collector), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        if (this.collector instanceof l_2) {
            return ((l_2<T>) this.collector).a(continuation);
        }
        return kotlin.Unit.INSTANCE;
    }
}
