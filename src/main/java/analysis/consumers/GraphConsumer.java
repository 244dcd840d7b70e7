package analysis.consumers;

import analysis.types.TypeKey;
import app.core.KeyGraph;
import java.util.function.Consumer;

/**
 * Adds each type key it receives to a graph as a target.
 */
public final class GraphConsumer implements Consumer<Object> {
    public final int kind;
    public final KeyGraph graph;

    public GraphConsumer(int kind, KeyGraph graph) {
        this.kind = kind;
        this.graph = graph;
    }

    @Override
    public void accept(Object key) {
        this.graph.addTarget((TypeKey) key);
    }
}
