/*
 * Collects only the first value: d stores it in the shared Ref.ObjectRef, then throws t8.a_2
 * carrying this collector, which stops the collection after that value.
 */
package s8;

import kotlin.jvm.internal.Ref;

public final class e_2 implements c_2<Object> {

    public final Ref.ObjectRef v;

    public e_2(Ref.ObjectRef ref) {
        v = ref;
    }

    @Override
    public final Object d(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // store the value, then abort the collection
        this.v.element = value;
        throw new t8.a_2(this);
    }
}
