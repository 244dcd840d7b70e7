package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Base of int-to-int maps: the boxed Map methods unbox and call the int methods. A boxed lookup of
 * an absent key answers null, where the int methods answer 0.
 */
public abstract class IntMapBase implements Map {

    public abstract boolean containsKey(int key);

    public abstract boolean containsValue(int value);

    public abstract int get(int key);

    public abstract int put(int key, int value);

    public abstract int remove(int key);

    public abstract TypedEntrySet intEntrySet();

    public abstract Comparator comparator();

    @Override
    public boolean containsKey(Object key) {
        return key != null && containsKey(((Integer) key).intValue());
    }

    @Override
    public boolean containsValue(Object value) {
        return value != null && containsValue(((Integer) value).intValue());
    }

    @Override
    public Object get(Object key) {
        if (key == null) {
            return null;
        }
        int k = (Integer) key;
        return containsKey(k) ? Integer.valueOf(get(k)) : null;
    }

    @Override
    public Object put(Object key, Object value) {
        int k = (Integer) key;
        boolean present = containsKey(k);
        int old = put(k, ((Integer) value).intValue());
        return present ? Integer.valueOf(old) : null;
    }

    @Override
    public Object remove(Object key) {
        if (key == null) {
            return null;
        }
        int k = (Integer) key;
        boolean present = containsKey(k);
        int old = remove(k);
        return present ? Integer.valueOf(old) : null;
    }

    @Override
    public void putAll(Map map) {
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            put(((Integer) entry.getKey()).intValue(), ((Integer) entry.getValue()).intValue());
        }
    }

    @Override
    public Set entrySet() {
        return intEntrySet();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map)) {
            return false;
        }
        Map other = (Map) o;
        return other.size() == size() && intEntrySet().containsAll(other.entrySet());
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (Iterator it = intEntrySet().typedIterator(); it.hasNext(); ) {
            h += it.next().hashCode();
        }
        return h;
    }

    /** Prints as {1=>2, 3=>4}. */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("{");
        boolean first = true;
        for (Iterator it = intEntrySet().typedIterator(); it.hasNext(); ) {
            IntIntEntry entry = (IntIntEntry) it.next();
            if (!first) {
                s.append(", ");
            }
            first = false;
            s.append(entry.intKey()).append("=>").append(entry.intValue());
        }
        return s.append("}").toString();
    }
}
