// Stand-in for Guava's ImmutableList under its shrunk name: hands on to com.google.common.collect.ImmutableList.
package s5;

import collect.TagKeyList;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class i1_2<E> extends TagKeyList<E> {

    public i1_2(ImmutableList<E> list) {
        super(list);
    }

    /** ImmutableList.copyOf. */
    public static <E> i1_2<E> q(Collection<? extends E> elements) {
        return new i1_2<>(ImmutableList.copyOf(elements));
    }

    /** ImmutableList.Builder. */
    public static final class a_2<E> {
        private final ImmutableList.Builder<E> builder = ImmutableList.builder();

        /** add. */
        public a_2<E> d(E element) {
            builder.add(element);
            return this;
        }

        /** build. */
        public i1_2<E> f() {
            return new i1_2<>(builder.build());
        }
    }
}
