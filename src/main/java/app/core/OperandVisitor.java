package app.core;

/** Receives operands one at a time. */
public interface OperandVisitor {
    void visit(Operand operand);
}
