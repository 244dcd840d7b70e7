// Stand-in for Guava's Streams under its shrunk name: hands on to com.google.common.collect.Streams.
package s5;

import com.google.common.collect.Streams;

import java.util.Optional;
import java.util.stream.Stream;

public final class l5_2 {
    private l5_2() {
    }

    /** Streams.stream(Optional): a stream of the value, or an empty one. */
    public static <T> Stream<T> c(Optional<T> optional) {
        return Streams.stream(optional);
    }
}
