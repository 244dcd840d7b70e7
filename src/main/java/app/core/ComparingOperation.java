package app.core;

import java.util.ArrayList;
import java.util.List;

/** Compares two nodes field by field, in the order their store reports the fields. */
public final class ComparingOperation extends Operation {
    private final OrderingStrategy strategy;

    public ComparingOperation(int code, OrderingStrategy strategy) {
        super(code);
        this.strategy = strategy;
    }

    public int compare(Object first, Object second, OrderedNode.Visitor store) {
        List<Object> firstValues = values(first, store);
        List<Object> secondValues = values(second, store);
        int n = Math.min(firstValues.size(), secondValues.size());
        for (int i = 0; i < n; i++) {
            int result = this.strategy.compareValues(firstValues.get(i), secondValues.get(i));
            if (result != 0) {
                return result;
            }
        }
        return Integer.compare(firstValues.size(), secondValues.size());
    }

    private static List<Object> values(Object node, OrderedNode.Visitor store) {
        List<Object> values = new ArrayList<>();
        new NodeWalker() {
            @Override
            public void visitValue(Object value) {
                values.add(value);
            }
        }.walk(node, store);
        return values;
    }
}
