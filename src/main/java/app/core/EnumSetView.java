/*
 * Read-only view over an EnumSet in which queries, iteration and toString go straight to the
 * wrapped set. containsAll and equals unwrap another EnumSetView, so the two underlying sets are
 * compared directly. hashCode caches the wrapped set's hash in cachedHash.
 */
package app.core;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public final class EnumSetView extends Capacity {
    public final transient EnumSet set;
    /**
     * Zero means not yet computed, and an empty EnumSet hashes to zero, so an empty view asks the
     * set again on every call.
     */
    public transient int cachedHash;

    public EnumSetView(EnumSet set) {
        this.set = set;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.set.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Unwrapping lets the EnumSet compare against another EnumSet rather than against this
        // wrapper.
        return this.set.containsAll(collection instanceof EnumSetView ? ((EnumSetView)collection).set : collection);
    }

    @Override
    public final boolean isEmpty() {
        return this.set.isEmpty();
    }

    @Override
    public final ReadOnlyIterator iterator() {
        Iterator iterator = this.set.iterator();
        // reading the field makes sure Constants2 is initialized
        int initState = Constants2.flag;
        // The declared return type is ReadOnlyIterator, so a plain EnumSet iterator has to be
        // wrapped before it can be returned.
        return iterator instanceof ReadOnlyIterator ? (ReadOnlyIterator) iterator : new ForwardingIterator(2, iterator);
    }

    @Override
    public final int size() {
        return this.set.size();
    }

    @Override
    public final Spliterator spliterator() {
        return this.set.spliterator();
    }

    @Override
    public final void forEach(Consumer action) {
        this.set.forEach(action);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || this.set.equals(obj instanceof EnumSetView ? ((EnumSetView)obj).set : obj);
    }

    @Override
    public final int hashCode() {
        int hc = this.cachedHash;
        if (hc == 0) {
            hc = this.set.hashCode();
            this.cachedHash = hc;
        }
        return hc;
    }

    @Override
    public final String toString() {
        return this.set.toString();
    }
}
