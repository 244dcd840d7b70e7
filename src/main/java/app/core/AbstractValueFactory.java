package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes the abstract values of the analyses, one SingleNumberValue instance per number, so that
 * those compare by identity.
 */
public final class AbstractValueFactory {
    private final ConcurrentHashMap<Long, SingleNumberValue> numbers = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<analysis.types.Node2, SingleStringValue> strings = new ConcurrentHashMap<>();

    /** The single-number value of value. */
    public SingleNumberValue forLong(long value) {
        return numbers.computeIfAbsent(value, SingleNumberValue::new);
    }

    /** The single-string value of value, one instance per string. */
    public SingleStringValue forString(analysis.types.Node2 value) {
        return strings.computeIfAbsent(value, SingleStringValue::new);
    }
}
