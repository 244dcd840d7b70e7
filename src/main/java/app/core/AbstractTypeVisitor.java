package app.core;

/** Visitor of one Kotlin metadata type: class or alias name, type parameter, arguments, nested types and extensions. */
public abstract class AbstractTypeVisitor {
    public final int api;

    public AbstractTypeVisitor(int api) {
        this.api = api;
    }

    public abstract TypeProvider getExtension(ExtensionType type);

    /** Abbreviated type. */
    public abstract AbstractTypeVisitor typeArgument(int flags);

    public abstract AbstractTypeVisitor typeArgumentWithVariance(int flags, Variance variance);

    /** Flexible upper bound with its capabilities id. */
    public abstract AbstractTypeVisitor typeParameter(int flags, String id);

    public abstract void visitEnd();

    /** Class name. */
    public abstract void setName(String name);

    /** Type alias name. */
    public abstract void setSerialName(String name);

    /** Type parameter id. */
    public abstract void setVariance(int id);

    public abstract void visitStar();

    /** Outer type. */
    public abstract AbstractTypeVisitor flexibleType(int flags);
}
