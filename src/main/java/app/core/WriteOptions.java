package app.core;

/**
 * How items are mapped to indices while encoded values are written.
 */
public interface WriteOptions {
}
