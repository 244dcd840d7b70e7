package app.core;

/**
 * What an Element carries.
 */
public interface Payload {
}
