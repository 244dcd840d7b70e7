package app.core;

/** A kind told apart by its position among the kinds; IntKeyExtractor keys it by that ordinal. */
public abstract class Kind {
    public abstract int ordinal();
}
