/*
 * Adapts the boxed ListIterator add and set to the subclass's primitive addLong and setLong by
 * unboxing, so a non-Long argument throws ClassCastException.
 */
package app.core;

import java.util.ListIterator;

public abstract class LongListIterator extends BaseLongIterator implements ListIterator {
    @Override
    public final void add(Object obj) {
        addLong(((Long) obj).longValue());
    }

    @Override
    public final void set(Object obj) {
        setLong(((Long) obj).longValue());
    }

    public abstract void addLong(long value);

    public abstract void setLong(long value);
}
