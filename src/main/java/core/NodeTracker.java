package core;

import analysis.GraphNode;

/**
 * Remembers which node stands for which.
 */
public interface NodeTracker {
    void track(GraphNode key, GraphNode value);
}
