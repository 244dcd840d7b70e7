/*
 * Wraps a plain Comparator as a Guava Ordering, forwarding compare, equals, hashCode and toString
 * to it, so two adapters over equal comparators are equal and hash alike.
 */
package app.core;

import com.google.common.collect.Ordering;
import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorAdapter extends Ordering implements Serializable {
    public final Comparator comparator;

    public ComparatorAdapter(Comparator c) {
        int value = Constants.VALUE;
        // getClass throws NullPointerException for a null comparator, so a null is rejected at
        // construction rather than at the first compare.
        c.getClass();
        this.comparator = c;
    }

    public final int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ComparatorAdapter) {
            ComparatorAdapter other = (ComparatorAdapter) object;
            return this.comparator.equals(other.comparator);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return this.comparator.hashCode();
    }

    public final String toString() {
        return this.comparator.toString();
    }
}
