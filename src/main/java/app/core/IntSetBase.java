package app.core;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Base of sets of ints. The boxed Set methods unbox and call the int methods; a subclass gives
 * either iterator() or intIterator() (each defaults to the other) and overrides what it can do
 * faster than a walk.
 */
public abstract class IntSetBase extends AbstractSet implements IntValues, Cloneable {

    @Override
    public ElementIterator iterator() {
        return intIterator();
    }

    @Override
    public ElementIterator intIterator() {
        return iterator();
    }

    public boolean contains(int k) {
        ElementIterator it = iterator();
        while (it.hasNext()) {
            if (it.nextInt() == k) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean contains(Object o) {
        return o instanceof Integer && contains(((Integer) o).intValue());
    }

    /** Read-only unless a subclass overrides it. */
    public boolean add(int k) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean add(Object o) {
        return add(((Integer) o).intValue());
    }

    /** Removes k by walking the elements; false when k is absent. */
    public boolean removeValue(int k) {
        ElementIterator it = iterator();
        while (it.hasNext()) {
            if (it.nextInt() == k) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    public boolean remove(int k) {
        return removeValue(k);
    }

    @Override
    public boolean remove(Object o) {
        return o instanceof Integer && remove(((Integer) o).intValue());
    }

    /** Adds every int of c; true when the set changed. */
    public boolean addAllIterable(IntValues c) {
        boolean changed = false;
        ElementIterator it = c.intIterator();
        for (int n = c.size(); n-- != 0; ) {
            if (add(it.nextInt())) {
                changed = true;
            }
        }
        return changed;
    }

    /** The sum of the elements, as Set requires for boxed Integers. */
    @Override
    public int hashCode() {
        int h = 0;
        for (Iterator it = iterator(); it.hasNext(); ) {
            h += ((ElementIterator) it).nextInt();
        }
        return h;
    }
}
