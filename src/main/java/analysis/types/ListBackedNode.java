/*
 * Resolver state backed by a list; forEachState passes each element to the action in list order.
 */
package analysis.types;

import java.util.List;
import java.util.function.Consumer;

public abstract class ListBackedNode extends Resolver.BaseResolver {
    public final List items;

    public ListBackedNode(List entries) {
        this.items = entries;
    }

    @Override
    public final void forEachState(Consumer action) {
        this.items.forEach(action);
    }

    @Override
    public final boolean isTerminal() {
        // A non-empty list counts as terminal and an empty one does not.
        return this.items.size() > 0;
    }
}
