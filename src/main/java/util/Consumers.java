package util;

import java.util.function.Consumer;

/**
 * Consumers for callers that must pass one.
 */
public final class Consumers {
    private Consumers() {
    }

    /**
     * A consumer that drops what it is given.
     */
    public static Consumer create() {
        return value -> {
        };
    }
}
