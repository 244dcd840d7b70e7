package app.core;

/**
 * Receives the events of a node.
 */
public interface NodeListener {
    void onEvent(Event event);
}
