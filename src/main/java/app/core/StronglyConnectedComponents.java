/*
 * Finds strongly connected components of a graph given by a successor function, using a recursive
 * depth-first search with two stacks. Each visited node gets an increasing index and is pushed
 * onto both stacks. callStack is trimmed back to the earliest node of any cycle found through a
 * successor that is still on the stack. When a node is still on top of callStack after its
 * successors are done, the nodes above it on sccStack, together with the node itself, form one
 * component, added to components in completion order.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Set;
import java.util.function.Function;
import app.util2.MiscUtils;

public final class StronglyConnectedComponents {
    public final Function successors;
    public int counter = 0;
    public final IndexMap indexMap = new IndexMap();
    public final Set onStack = Codec.newIdentitySet();
    public final ArrayDeque sccStack = new ArrayDeque();
    public final ArrayDeque callStack = new ArrayDeque();
    public final ArrayList components = new ArrayList();

    public StronglyConnectedComponents(Function successors) {
        this.successors = successors;
    }

    /**
     * visit does not check whether its node already has an index, so each root should be visited
     * only once.
     */
    public void visit(Object stmt) {
        int index = this.counter;
        this.counter = index + 1;
        this.indexMap.putIndex(index, stmt);
        this.onStack.add(stmt);
        this.sccStack.push(stmt);
        this.callStack.push(stmt);
        // Recursion depth grows with the longest search path, so a very deep graph can overflow
        // the Java stack.
        for (Object next : (Iterable) this.successors.apply(stmt)) {
            // Indexed successors that are no longer on the stack belong to finished components and
            // are ignored.
            if (this.indexMap.containsKey(next)) {
                if (this.onStack.contains(next)) {
                    // Collapse the path down to the earliest node of the cycle through next.
                    int nextIndex = this.indexMap.indexOf(next);
                    // Example: path a(0)->b(1)->c(2) with an edge c->a, where callStack holds c,
                    // b, a. Popping while 0 is less than the top's index removes c and b and
                    // leaves a, so only a closes the component {a, b, c}.
                    while (nextIndex < this.indexMap.indexOf(this.callStack.peek())) {
                        this.callStack.pop();
                    }
                }
            } else {
                visit(next);
            }
        }
        // Only a node that survived every trim is the root of its component.
        if (this.callStack.peek() == stmt) {
            ArrayDeque stack = this.sccStack;
            Set component = MiscUtils.newIdentitySet(stack.size());
            Object pop;
            do {
                pop = stack.pop();
                this.onStack.remove(pop);
                component.add(pop);
            } while (pop != stmt);
            this.components.add(component);
            this.callStack.pop();
        }
    }
}
