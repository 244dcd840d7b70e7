package app.core;

import java.util.Map;

/** Base of Map.Entry implementations: equality, hash and text follow the Map.Entry contract. */
public abstract class AbstractMapEntry implements Map.Entry {
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        return CollectionUtil.equal(getKey(), other.getKey()) && CollectionUtil.equal(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
