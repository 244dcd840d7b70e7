// Stand-in for Guava's Streams under its shrunk name: hands on to com.google.common.collect.Streams.
package s5;

import com.google.common.collect.Streams;

import java.util.Optional;
import java.util.stream.Stream;

/** Stream helpers. */
public final class l5_2 {
    /** Streams.concat: the elements of each stream in turn. */
    @SafeVarargs
    public static <T> Stream<T> a(Stream<? extends T>... streams) {
        return Streams.concat(streams);
    }

    /** Streams.stream(Optional): one element when present, none when empty. */
    public static <T> Stream<T> c(Optional<T> optional) {
        return Streams.stream(optional);
    }

    private l5_2() {
    }
}
