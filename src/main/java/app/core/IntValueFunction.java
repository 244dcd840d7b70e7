package app.core;

/** A function from object keys to int values, the read side of IntValueMap. */
public interface IntValueFunction {
    /** The value for key, or the map's default value when key is absent. */
    int getInt(Object key);
}
