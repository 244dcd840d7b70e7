package app.core;

/**
 * The kind of value an array or a selector is taken over; callers only name the object kind.
 */
public enum Owner {
    OBJECT
}
