/*
 * Wraps a class type descriptor as an ordered node whose self method returns the node itself and
 * whose getStore builds a new SwitchVisitor with argument 7 on each call.
 */
package app.core;

public final class ToolProvider implements OrderedNode<ToolProvider> {
    public final analysis.types.ClassType descriptor;

    public ToolProvider(analysis.types.ClassType descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Visitor getStore() {
        return new SwitchVisitor(7);
    }

    @Override
    public final ToolProvider self() {
        return this;
    }
}
