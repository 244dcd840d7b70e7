package app.core;

/**
 * Something that carries a payload, which may be the empty one.
 */
public interface Element {
    Payload getPayload();
}
