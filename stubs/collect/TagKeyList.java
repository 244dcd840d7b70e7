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
}
