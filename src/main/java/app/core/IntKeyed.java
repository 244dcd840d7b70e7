package app.core;

/** A function from int keys to objects: the int-keyed side of IntKeyMap. */
public interface IntKeyed {
    /** The value for key, or the map's default value when key is absent. */
    Object get(int key);

    boolean hasIndex(int key);

    /** Maps key to value and gives the previous value (the default value for a new key). */
    Object putValue(int key, Object value);
}
