package app.core;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

/**
 * A first-in first-out work list that takes each item at most once, however often it is added.
 */
public final class Inspector {
    private final ArrayDeque<Object> queue = new ArrayDeque<>();
    private final Set<Object> seen = new HashSet<>();

    public static Inspector of(Iterable<?> items) {
        Inspector inspector = new Inspector();
        for (Object item : items) {
            inspector.add(item);
        }
        return inspector;
    }

    public void add(Object item) {
        if (seen.add(item)) {
            queue.addLast(item);
        }
    }

    public boolean hasNext() {
        return !queue.isEmpty();
    }

    public Object next() {
        return queue.removeFirst();
    }
}
