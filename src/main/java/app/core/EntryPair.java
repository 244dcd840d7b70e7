package app.core;

import java.util.Map;
import java.util.Objects;

/**
 * A key-value entry whose key and value are fixed when it is made; setValue is refused.
 * Equality and hash follow Map.Entry, so it equals any entry with equal key and value.
 */
public class EntryPair implements Map.Entry {
    public final Object key;
    public final Object value;

    public EntryPair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        return Objects.equals(key, other.getKey()) && Objects.equals(value, other.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
