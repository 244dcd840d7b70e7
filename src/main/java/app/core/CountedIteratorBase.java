package app.core;

import java.util.NoSuchElementException;

/**
 * Read-only iterator whose subclass computes each element in getNext and sets state to 3 (done)
 * when there are no more. States: 1 an element is waiting, 2 none computed yet, 3 done, 4 failed
 * (getNext threw).
 */
public abstract class CountedIteratorBase extends ReadOnlyIterator {
    public int state = 2;
    public Object nextValue;

    /** The next element; sets state to 3 and returns anything (null) when there is none. */
    public abstract Object getNext();

    @Override
    public final boolean hasNext() {
        switch (this.state) {
            case 1:
                return true;
            case 3:
                return false;
            case 4:
                throw new IllegalStateException();
            default:
                // Marked failed until getNext returns, so an exception leaves the iterator unusable.
                this.state = 4;
                this.nextValue = getNext();
                if (this.state == 3) {
                    return false;
                }
                this.state = 1;
                return true;
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 2;
        Object value = this.nextValue;
        this.nextValue = null;
        return value;
    }
}
