package app.dispatch3;

import analysis.types.Symbol;
import app.core.BoundNode;
import app.core.ScopedBase;
import java.util.function.Function;

/**
 * A function picked by kind over an owner and a key: kind 17 builds the node of the key's symbol
 * and has the owning ScopedBase bind it.
 */
public final class IndexedFunction implements Function {
    public final Object owner;
    public final int kind;
    public final Object key;

    public IndexedFunction(Object owner, int kind, Object key) {
        this.owner = owner;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 17) {
            BoundNode node = new BoundNode();
            ((ScopedBase) owner).bindNode(node, (Symbol) key);
            return node;
        }
        throw new IllegalArgumentException("No function of kind " + kind);
    }
}
