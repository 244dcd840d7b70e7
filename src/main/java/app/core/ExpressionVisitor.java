package app.core;

/** Visitor of one Kotlin contract effect expression: flags, constant, is-instance type, and/or arguments. */
public abstract class ExpressionVisitor {
    public abstract void visitFlags(int flags, Integer index);

    public abstract void visitConstantValue(Object value);

    /** Is-instance type. */
    public abstract AbstractTypeVisitor visitType(int flags);

    /** And-argument. */
    public abstract ExpressionVisitor visitArgument();

    /** Or-argument. */
    public abstract ExpressionVisitor visitOtherArgument();

    public abstract void visitEnd();
}
