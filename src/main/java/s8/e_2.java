package s8;

import h8.r_2;

/**
 * Keeps at most one value, because every call to d stores its value and then throws.
 */
public final class e_2 implements c_2<Object> {

    public final r_2 v;

    public e_2(r_2 ref) {
        v = ref;
    }

    @Override
    public final Object d(Object value, y7.d_2<? super w7.i_2> continuation) {
        // store the value, then abort the collection
        this.v.v = value;
        // The exception holds this collector as its owner.
        throw new t8.a_2(this);
    }
}
