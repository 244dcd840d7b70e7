package app.core;

/**
 * The source a config map reports as lying behind it; it declares no members.
 */
public interface MapSource {
}
