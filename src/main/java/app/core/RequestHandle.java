package app.core;

/**
 * A handle on a submitted request.
 */
public interface RequestHandle {
}
