/*
 * Tracks whether one slot is taken through the volatile _state field, which changes only through
 * the updater a. a() marks the slot with z5.b_2.I and returns true only if it was null, and b()
 * frees it. The updater finds the field by the name _state, so renaming that field breaks class
 * initialisation.
 */
package s8;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class j_2 extends t8.c_2<i_2<?>> {
    public static final AtomicReferenceFieldUpdater a = AtomicReferenceFieldUpdater.newUpdater(j_2.class, Object.class,
            "_state");

    // null while the slot is free
    private volatile Object _state;

    @Override
    public final boolean a(b_2 flow) {
        AtomicReferenceFieldUpdater updater = j_2.a;
        if (updater.get(this) != null)
            return false;
        updater.set(this, z5.b_2.I);
        return true;
    }

    public final void b(i_2 flow) {
        a.set(this, null);
    }
}
