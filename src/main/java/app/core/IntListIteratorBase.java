/*
 * Adapts an int list iterator to the boxed Object methods: add and set unbox into insertAt and
 * setAt, which refuse by default, and previous boxes previousInt.
 */
package app.core;

public abstract class IntListIteratorBase extends IntIteratorBase
        implements IntCursor {

    public void insertAt(int p) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object o) {
        insertAt((Integer) o);
    }

    public void setAt(int k) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object previous() {
        return previousInt();
    }

    @Override
    public final void set(Object o) {
        setAt((Integer) o);
    }
}
