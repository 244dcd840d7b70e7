package app.core;

/**
 * A callback given an object and an int flag.
 */
public interface ObjIntCallback {
    void accept(Object value, int flag);
}
