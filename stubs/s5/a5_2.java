// Stand-in for Guava's Sets under its shrunk name: hands on to com.google.common.collect.Sets.
package s5;

import com.google.common.collect.Sets;

import java.util.Set;

/** Set views over two sets. */
public final class a5_2 {
    /** Sets.difference: the elements of {@code set1} that are not in {@code set2}. */
    public static <E> Sets.SetView<E> a(Set<E> set1, Set<?> set2) {
        return Sets.difference(set1, set2);
    }

    /** Sets.intersection: the elements of {@code set1} that are also in {@code set2}. */
    public static <E> Sets.SetView<E> e(Set<E> set1, Set<?> set2) {
        return Sets.intersection(set1, set2);
    }

    private a5_2() {
    }
}
