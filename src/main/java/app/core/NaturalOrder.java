package app.core;

import java.util.Comparator;

/**
 * Both arguments must be Comparable and of mutually comparable types, or ClassCastException
 * follows.
 */
@SuppressWarnings("unchecked")
public final class NaturalOrder implements Comparator {

    @Override
    public final int compare(Object left, Object right) {
        return ((Comparable<Object>) left).compareTo((Comparable) right);
    }
}
