/*
 * Map-like contract keyed by a primitive int, covering lookup, membership test, store and removal.
 */
package app.core;

public interface IntKeyedAccess extends IndexedBase {

    public abstract Object get(int key);

    public abstract boolean containsKey(int key);

    public abstract Object set(int key, Object value);

    public abstract Object remove(int key);
}
