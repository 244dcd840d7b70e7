package app.core;

/** Visitor of one Kotlin function: type parameters, receiver, value parameters, return type, version requirements, contract, extensions. */
public abstract class DeclarationVisitor implements NestedVisitor {
    public final int api;

    public DeclarationVisitor(int api) {
        this.api = api;
    }

    public abstract TypeParameterWriter visitTypeParameter(int flags, String name, int id, Variance variance);

    /** Receiver parameter type. */
    public abstract AbstractTypeVisitor visitSecondaryType(int flags);

    /** Value parameter. */
    public abstract ValueParameterWriter visitMember(int flags, String name);

    /** Return type. */
    public abstract AbstractTypeVisitor visitPrimaryType(int flags);

    public abstract InfoWriter visitVersionRequirement();

    /** Contract. */
    public abstract ContractVisitor visitApi();

    public abstract TypeProvider visitExtensions(ExtensionType type);

    public abstract void visitEnd();
}
