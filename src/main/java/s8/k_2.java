/*
 * Holds the suspended state of the onSubscription call named in its annotation, with y and z
 * carried across resumptions. On resume it saves the result in A, sets C's top bit and re-enters a
 * on B, the object fixed at construction.
 */
package s8;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {419, 423}, m = "onSubscription")
public final class k_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object A;
    public int C;
    public l_2 y;
    public t8.f_2 z;
    public final l_2<Object> B;

    public k_2(l_2<Object> collector, kotlin.coroutines.Continuation<? super k_2> completion) {
        super((kotlin.coroutines.Continuation) completion);
        B = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A = result;
        C |= 0x80000000;
        return B.a(this);
    }
}
