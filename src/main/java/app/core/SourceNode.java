package app.core;

/**
 * The node a provider takes its values from; it declares no members.
 */
public interface SourceNode {
}
