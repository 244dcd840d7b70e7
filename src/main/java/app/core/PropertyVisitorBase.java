package app.core;

/** Visitor of a Kotlin property's JVM extensions: flags, field/getter/setter signatures and the two synthetic methods. */
public abstract class PropertyVisitorBase implements TypeProvider {
    /** The JVM property extension type. */
    public static final ExtensionType TYPE = new ExtensionType(PropertyVisitorBase.class);

    public final int api;

    public PropertyVisitorBase(int api) {
        this.api = api;
    }

    public abstract void visitProperty(int flags, NameDescriptor fieldName, NameDescriptor firstMember, NameDescriptor secondMember);

    public abstract void visitGetter(NameDescriptor signature);

    public abstract void visitSetter(NameDescriptor signature);

    /** Called after the last part has been visited; does nothing by default. */
    public void finish() {
    }

    @Override
    public ExtensionType getType() {
        return TYPE;
    }
}
