package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes the abstract values of the analyses, one SingleNumberValue instance per number, so that
 * those compare by identity.
 */
public final class AbstractValueFactory {
    private final ConcurrentHashMap<Long, SingleNumberValue> numbers = new ConcurrentHashMap<>();

    /** The single-number value of value. */
    public SingleNumberValue forLong(long value) {
        return numbers.computeIfAbsent(value, SingleNumberValue::new);
    }
}
