package app.core;

/** Visitor of a Kotlin function's JVM extensions: its method signature and lambda class origin name. */
public abstract class TypeVisitorBase implements TypeProvider {
    /** The JVM function extension type. */
    public static final ExtensionType TYPE = new ExtensionType(TypeVisitorBase.class);

    public final int api;

    public TypeVisitorBase(int api) {
        this.api = api;
    }

    public abstract void visitType(NameDescriptor signature);

    public abstract void visitInternalName(String internalName);

    @Override
    public ExtensionType getType() {
        return TYPE;
    }
}
