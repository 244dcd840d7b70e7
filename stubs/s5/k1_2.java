// Stand-in for Guava's ImmutableMap under its shrunk name: only its Builder, handing on to com.google.common.collect.ImmutableMap.Builder.
package s5;

import com.google.common.collect.ImmutableMap;

public final class k1_2 {
    private k1_2() {
    }

    /** ImmutableMap.Builder. */
    public static final class b_2<K, V> {
        private final ImmutableMap.Builder<K, V> builder = ImmutableMap.builder();

        /** Builds the map; with throwIfDuplicateKeys a repeated key fails, else the last value wins. */
        public ImmutableMap<K, V> b(boolean throwIfDuplicateKeys) {
            return throwIfDuplicateKeys ? builder.buildOrThrow() : builder.buildKeepingLast();
        }
    }
}
