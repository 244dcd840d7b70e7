package app.core;

/**
 * Something a queued call is made on; ComponentHandler is the one kind TaskCallable accepts.
 */
public interface CallTarget {
}
