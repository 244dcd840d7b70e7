package analysis.types;

import app.core.OrderedNode;
import app.core.OrderingStrategy;
import java.util.Arrays;

/**
 * Natural ordering of field values: null first, nested nodes by their own ordering, int arrays
 * element-wise, everything else by compareTo.
 */
public final class OrderingFunction implements OrderingStrategy {
    public final int id;

    public OrderingFunction(int id) {
        this.id = id;
    }

    @Override
    public int compareValues(Object first, Object second) {
        if (first == second) {
            return 0;
        }
        if (first == null || second == null) {
            return first == null ? -1 : 1;
        }
        if (first instanceof OrderedNode) {
            return ((OrderedNode) first).compareWith((OrderedNode) second, this);
        }
        if (first instanceof int[]) {
            return Arrays.compare((int[]) first, (int[]) second);
        }
        return ((Comparable) first).compareTo(second);
    }
}
