package app.core;

/**
 * A primitive value type that fits one register (int, float, boolean, ...); each is a singleton.
 */
public abstract class BasicType extends PrimitiveType {
}
