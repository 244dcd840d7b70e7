/*
 * Wraps the given block as a function of a collector and a continuation, kept in v. The cast is
 * unchecked, so a mismatched block fails only when v is called.
 */
package s8;

import kotlin.jvm.functions.Function2;
import s0.u_2;

public final class h_2<T> extends a_2<T> {

    public final Function2<c_2<? super T>, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> v;

    public h_2(u_2 block) {
        this.v = (Function2<c_2<? super T>, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (Function2) block;
    }
}
