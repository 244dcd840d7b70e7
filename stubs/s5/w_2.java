// Stand-in for Guava's collectors to immutable collections (ImmutableList.toImmutableList, ImmutableSet.toImmutableSet) under their shrunk holder name.
package s5;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.stream.Collector;
import java.util.stream.Collectors;

/** Stream collectors that build the immutable stand-ins {@link i1_2} and {@link y1_2}. */
public final class w_2 {
    /** ImmutableList.toImmutableList: keeps encounter order. */
    public static final Collector<Object, ?, i1_2<Object>> a = Collectors.collectingAndThen(
            ImmutableList.toImmutableList(), i1_2::new);

    /** ImmutableSet.toImmutableSet: keeps the first occurrence of each element, in order. */
    public static final Collector<Object, ?, y1_2<Object>> b = Collectors.collectingAndThen(
            ImmutableSet.toImmutableSet(), y1_2::new);

    private w_2() {
    }
}
