/*
 * Orders two objects by calling the left one's compareTo with the right, so both must be mutually
 * Comparable. The single INSTANCE holds no state.
 */
package app.core;

import java.util.Comparator;

@SuppressWarnings("unchecked")
public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public final int compare(Object left, Object right) {
        return ((Comparable<Object>) left).compareTo((Comparable) right);
    }
}
