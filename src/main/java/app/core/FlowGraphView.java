package app.core;

/** A view of one method's flow graph, taken in the given mode. */
public final class FlowGraphView {
    public final FlowGraph graph;
    public final int mode;

    public FlowGraphView(FlowGraph graph, int mode) {
        this.graph = graph;
        this.mode = mode;
    }
}
