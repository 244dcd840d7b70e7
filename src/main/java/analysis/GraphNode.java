package analysis;

/**
 * A node of a graph, tracked by reference (see core.NodeTracker).
 */
public interface GraphNode {
}
