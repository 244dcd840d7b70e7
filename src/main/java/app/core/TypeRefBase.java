package app.core;

/** Base of the type-reference builders: a builder is told which index it selects. */
public abstract class TypeRefBase {

    public abstract void setIndex(int index);
}
