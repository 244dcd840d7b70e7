/*
 * Self-typed node whose ordering and traversal both go through the store that getStore returns.
 * compareBy hands self, the other node and that store to a ComparingOperation, and traverse hands
 * self and the store to a NodeWalker. compareTo and compareWith return 0 at once when the other
 * node is the same instance. Otherwise they compare with a fixed OrderingFunction(27) or with the
 * given strategy.
 */
package app.core;

import analysis.types.OrderingFunction;
import app.dispatch.DexTask;

public interface OrderedNode<T extends OrderedNode<T>>
extends Ordered<T> {
default public int compareWith(T t, OrderingStrategy strategy) {
    T orderedNode = this.self();
    return orderedNode == t ? 0 : orderedNode.compareBy(t, new ComparingOperation(1, strategy));
}

public T self();

public Visitor<T> getStore();

@Override
default public int compareTo(T t) {
    T orderedNode = this.self();
    OrderingFunction orderingFunction = new OrderingFunction(27);
    return orderedNode == t ? 0 : orderedNode.compareBy(t, new ComparingOperation(1, orderingFunction));
}

default public int compareBy(T other, ComparingOperation operation) {
    T object = this.self();
    Visitor<T> object2 = this.self().getStore();
    return operation.compare(object, other, object2);
}

default public void traverse(NodeWalker walker) {
    T object = this.self();
    Visitor<T> object2 = this.self().getStore();
    walker.walk(object, object2);
}

default public void visit(WalkCallback callback, DexTask dexTask) {
    this.self().traverse(new CallbackWalker(callback, dexTask));
}

public static interface Visitor<T> {
    public void apply(T node, NodeWalker walker);
}

}
