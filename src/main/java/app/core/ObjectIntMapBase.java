package app.core;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

/**
 * Base of the maps from objects to ints: the boxed Map methods go through the int methods, and an
 * absent key reads as defaultReturnValue.
 */
public abstract class ObjectIntMapBase implements Map, Serializable {
    public int defaultReturnValue;

    /** The value of key, or defaultReturnValue when key is absent. */
    public abstract int getInt(Object key);

    /** Maps key to value; returns the old value, or defaultReturnValue for a new key. */
    public abstract int putInt(int value, Object key);

    /** Removes key; returns its value, or defaultReturnValue when it was absent. */
    public abstract int removeInt(Object key);

    public abstract boolean containsValue(int value);

    @Override
    public Object get(Object key) {
        return containsKey(key) ? Integer.valueOf(getInt(key)) : null;
    }

    @Override
    public Object put(Object key, Object value) {
        boolean present = containsKey(key);
        int old = putInt((Integer) value, key);
        return present ? Integer.valueOf(old) : null;
    }

    @Override
    public Object remove(Object key) {
        boolean present = containsKey(key);
        int old = removeInt(key);
        return present ? Integer.valueOf(old) : null;
    }

    @Override
    public boolean containsValue(Object value) {
        return value instanceof Integer && containsValue(((Integer) value).intValue());
    }

    @Override
    public void putAll(Map map) {
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            putInt((Integer) entry.getValue(), entry.getKey());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        Map map = (Map) other;
        return map.size() == size() && entrySet().containsAll(map.entrySet());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        Iterator iterator = entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // A map holding itself as a key prints a marker instead of recursing.
            sb.append(entry.getKey() == this ? "(this map)" : entry.getKey()).append("=>").append(entry.getValue());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append("}").toString();
    }
}
