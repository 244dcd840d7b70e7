package ordering;

import java.util.Comparator;

/**
 * An iterable whose elements come in the order of a comparator.
 */
public interface ComparatorIterable<E> extends Iterable<E> {
    Comparator<? super E> comparator();
}
