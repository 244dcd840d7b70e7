/*
 * Adapts a ValueCollector to two interfaces: visited operands go to its accept method, and indexed
 * reads go to its valueAt method.
 */
package app.core;

public final class ForwardingCollector implements IndexedSource, OperandVisitor {
    public final ValueCollector target;

    public ForwardingCollector(ValueCollector target) {
        this.target = target;
    }

    @Override
    public void visit(Operand operand) {
        this.target.accept(operand);
    }

    @Override
    public IndexedValue get(int i) {
        return this.target.valueAt(i);
    }
}
