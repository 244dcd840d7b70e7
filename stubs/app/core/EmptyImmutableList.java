// Stands for Guava's empty ImmutableList (RegularImmutableList.EMPTY, ImmutableList.of()).
package app.core;

import java.util.List;

/**
 * Holds Guava's shared empty immutable list under the app's renamed name.
 */
public final class EmptyImmutableList {
    public static final List INSTANCE = com.google.common.collect.ImmutableList.of();

    private EmptyImmutableList() {
    }
}
