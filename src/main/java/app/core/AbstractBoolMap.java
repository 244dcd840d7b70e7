/*
 * Map-style access over a filter whose keys carry boolean flags: get answers from containsKey and
 * accept, while put and remove note whether the key existed before calling setFlag or removeFlag.
 * clear, setFlag and removeFlag throw UnsupportedOperationException unless a subclass overrides
 * them.
 */
package app.core;

import app.filter.Strategy;
import java.io.Serializable;

public abstract class AbstractBoolMap implements ObjectFilter, Serializable {
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public boolean setFlag(Object obj, boolean z) {
        throw new UnsupportedOperationException();
    }

    /**
     * An absent key returns null, so callers can tell absence apart from a false flag.
     */
    public Object get(Object obj) {
        if (containsKey(obj)) {
            return Boolean.valueOf(accept(obj));
        }
        return null;
    }

    public boolean removeFlag(Object obj) {
        throw new UnsupportedOperationException();
    }

    public abstract boolean containsKey(Object obj);

    public abstract Object getFirst();

    public abstract boolean isPresent();

    public abstract Object getFlag(Object obj);

    public abstract AbstractBoolMap withStrategy(Strategy strategy);

    public Object put(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj2;
        // Presence is read before setFlag runs, since setting the flag may add the key; a key that
        // was absent returns null.
        boolean containsKey = containsKey(obj);
        boolean flag = setFlag(obj, bool.booleanValue());
        if (containsKey) {
            return Boolean.valueOf(flag);
        }
        return null;
    }

    public Object remove(Object obj) {
        boolean containsKey = containsKey(obj);
        boolean flag = removeFlag(obj);
        if (containsKey) {
            return Boolean.valueOf(flag);
        }
        return null;
    }
}
