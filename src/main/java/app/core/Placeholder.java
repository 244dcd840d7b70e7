package app.core;

/**
 * Empty class with no fields or methods; EMPTY is its shared instance.
 */
public final class Placeholder {
    public static final Placeholder EMPTY = new Placeholder();
}
