/*
 * Creates a FunctionNode for each sub-visitor request and keeps the most recent one in
 * lastBuilder, replacing any earlier node.
 */
package app.core;

public final class FunctionBuilder extends LambdaVisitor {
    public FunctionNode lastBuilder;

    public FunctionBuilder() {
        super(0);
    }

    @Override
    public final NestedVisitor newSubVisitor(int i, String str) {
        Checks.checkNotNull(str, "name");
        FunctionNode node = new FunctionNode(i, str);
        this.lastBuilder = node;
        return node;
    }
}
