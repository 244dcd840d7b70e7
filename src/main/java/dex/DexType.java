package dex;

/**
 * A type named by its descriptor, such as "La/b/C;", "I" or "[J". Made once per descriptor by
 * DexFactory, so types compare by identity.
 */
public final class DexType {
    public final String descriptor;

    DexType(String descriptor) {
        this.descriptor = descriptor;
    }

    /** The Java name: "La/b/C;" gives "a.b.C", "[I" gives "int[]". */
    public String typeName() {
        return app.core.NameUtils.formatDescriptor(descriptor, null);
    }

    @Override
    public String toString() {
        return typeName();
    }
}
