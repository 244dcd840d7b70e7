// Stand-in for Guava's ImmutableSet under a renamed name: a read-only set handing on to com.google.common.collect.ImmutableSet.
package collect;

import com.google.common.collect.ForwardingSet;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** An immutable set; {@link #set} is the Guava set it hands on to. */
public class TagSet<E> extends ForwardingSet<E> {
    /** The Guava set holding the elements. */
    public final ImmutableSet<E> set;

    public TagSet(ImmutableSet<E> set) {
        this.set = set;
    }

    @Override
    protected final Set<E> delegate() {
        return set;
    }
}
