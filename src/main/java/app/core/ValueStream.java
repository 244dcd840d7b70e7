package app.core;

/**
 * A constant instruction an encoded value is turned into.
 */
public interface ValueStream {
}
