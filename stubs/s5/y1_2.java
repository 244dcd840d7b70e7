// Stand-in for Guava's ImmutableSet under its shrunk name: hands on to com.google.common.collect.ImmutableSet.
package s5;

import com.google.common.collect.ForwardingSet;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

/** An immutable set in insertion order; {@link #set} is the Guava set it hands on to. */
public class y1_2<E> extends ForwardingSet<E> {
    /**
     * Static field callers read only so the class is initialised first; no caller uses its value,
     * so it carries none.
     */
    public static int w = 0;

    /** The Guava set holding the elements. */
    public final ImmutableSet<E> set;

    public y1_2(ImmutableSet<E> set) {
        this.set = set;
    }

    @Override
    protected final Set<E> delegate() {
        return set;
    }

    /** ImmutableSet.copyOf: duplicates collapse, first occurrence keeps its place. */
    public static <E> y1_2<E> q(Collection<? extends E> elements) {
        return new y1_2<>(ImmutableSet.copyOf(elements));
    }

    /** ImmutableSet.Builder. */
    public static final class a_2<E> {
        private final ImmutableSet.Builder<E> builder = ImmutableSet.builder();

        /** addAll. */
        public a_2<E> b(Iterable<? extends E> elements) {
            builder.addAll(elements);
            return this;
        }

        /** build. */
        public y1_2<E> e() {
            return new y1_2<>(builder.build());
        }
    }
}
