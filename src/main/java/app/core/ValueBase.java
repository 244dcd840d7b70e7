package app.core;

/**
 * A single value that is a constant (a number), not a reference to a field or an object.
 */
public abstract class ValueBase extends MergedValue {
}
