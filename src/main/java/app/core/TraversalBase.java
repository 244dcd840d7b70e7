/*
 * Walks symbols reachable from a seed collection and hands each distinct symbol once to a
 * consumer. Subclasses implement expand to push symbols onto the pending deque, and traverse
 * drains that deque, pulling the next seed only when it is empty.
 */
package app.core;

import analysis.types.ResolveContext;
import analysis.types.Symbol;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.function.Consumer;

public abstract class TraversalBase {
    public final ArrayDeque pending;
    public final int depth;
    public final ResolveContext source;
    public final HashSet visited;
    public boolean flag;

    public abstract void expand(Symbol symbol);

    public TraversalBase(ResolveContext source, int depth) {
        this.visited = new HashSet();
        this.pending = new ArrayDeque();
        this.flag = false;
        this.source = source;
        this.depth = depth;
    }

    public final void traverse(Collection seeds, Consumer sink) {
        Iterator iter = seeds.iterator();
        ArrayDeque queue = this.pending;
        HashSet seen = this.visited;
        while (true) {
            boolean hasMore = iter.hasNext();
            if (hasMore || !queue.isEmpty()) {
                // An empty queue triggers expansion of the next seed; if expand queues nothing,
                // the loop goes on to the following seed, so a seed reaches the sink only when
                // expand places it on the queue.
                boolean refill = queue.isEmpty();
                if (refill) {
                    Symbol seed = (Symbol)iter.next();
                    this.expand(seed);
                    refill = queue.isEmpty();
                }

                if (!refill) {
                    Symbol current = (Symbol)queue.removeFirst();
                    // HashSet.add returns false for a symbol already seen, so one reached from
                    // several seeds is passed on once per call.
                    boolean added = seen.add(current);
                    if (added) {
                        sink.accept(current);
                    }
                }
            } else {
                // Clearing visited on return means each traverse call deduplicates on its own.
                seen.clear();
                return;
            }
        }
    }
}
