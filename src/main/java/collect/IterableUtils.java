package collect;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

/**
 * Iterable helpers; hands on to Guava.
 */
public final class IterableUtils {

    private IterableUtils() {
    }

    /** A live view of the iterable with the function applied to each element when it is read. */
    public static <F, T> Iterable<T> transform(Iterable<F> from, Function<? super F, ? extends T> function) {
        return Iterables.transform(from, function);
    }
}
