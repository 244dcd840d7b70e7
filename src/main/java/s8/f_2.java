/*
 * Holds the suspended state of the first call named in its annotation, with y and z kept between
 * resumptions. On resume it saves the result in A, sets B's top bit and calls u3.a_2.D again with
 * this object.
 */
package s8;

import kotlin.jvm.internal.Ref;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class f_2<T> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object A;
    public int B;
    public Ref.ObjectRef y;
    public e_2 z;

    @Override
    public final Object invokeSuspend(Object result) {
        A = result;
        B |= 0x80000000;
        return u3.a_2.D(null, this);
    }

    protected f_2() {
        super(null);
    }
}
