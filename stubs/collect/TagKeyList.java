// Stand-in for Guava's ImmutableList under a renamed name: a read-only list handing on to com.google.common.collect.ImmutableList.
package collect;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** An immutable list; {@link #list} is the Guava list it hands on to. */
public class TagKeyList<E> extends ForwardingList<E> {
    /** The Guava list holding the elements. */
    public final ImmutableList<E> list;

    public TagKeyList(ImmutableList<E> list) {
        this.list = list;
    }

    @Override
    protected final List<E> delegate() {
        return list;
    }

    /** ImmutableList.copyOf. */
    public static <E> TagKeyList<E> copyOf(java.util.Collection<? extends E> items) {
        return new TagKeyList<>(ImmutableList.copyOf(items));
    }

    /** A list of the given items, in order (ImmutableList.of / copyOf of an array). */
    @SafeVarargs
    public static <E> TagKeyList<E> listOf(E... items) {
        return new TagKeyList<>(ImmutableList.copyOf(items));
    }

    /** Twelve items and then the others, in order (ImmutableList.of with more than eleven items). */
    public static <E> TagKeyList<E> listOfAll(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10,
            E e11, E e12, E[] others) {
        return new TagKeyList<>(ImmutableList.of(e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12, others));
    }

    /** The same as {@link #listOf} under the name other callers use (ImmutableList.of). */
    @SafeVarargs
    public static <E> TagKeyList<E> of(E... items) {
        return listOf(items);
    }

    /** The same as {@link #listOfAll} under the name other callers use. */
    public static <E> TagKeyList<E> ofMany(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10,
            E e11, E e12, E[] others) {
        return listOfAll(e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12, others);
    }

    /**
     * The first length items of array, which the caller has checked for nulls
     * (ImmutableList.asImmutableList(array, length)).
     */
    @SuppressWarnings("unchecked")
    public static <E> TagKeyList<E> construct(int length, Object[] array) {
        return new TagKeyList<>((ImmutableList<E>) ImmutableList.copyOf(java.util.Arrays.copyOf(array, length)));
    }

    /** Read by callers only to make sure this class is set up. */
    public static final int capacity = 0;

    /** Collects items and then makes a list of them (ImmutableList.Builder). */
    public static final class Builder<E> {
        private final ImmutableList.Builder<E> builder = ImmutableList.builder();

        /** Adds every item of items, in order. */
        public Builder<E> add(Iterable<? extends E> items) {
            builder.addAll(items);
            return this;
        }

        public TagKeyList<E> build() {
            return new TagKeyList<>(builder.build());
        }
    }
}
