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
        return typeName(descriptor);
    }

    private static String typeName(String descriptor) {
        switch (descriptor.charAt(0)) {
            case 'V': return "void";
            case 'Z': return "boolean";
            case 'B': return "byte";
            case 'S': return "short";
            case 'C': return "char";
            case 'I': return "int";
            case 'J': return "long";
            case 'F': return "float";
            case 'D': return "double";
            case '[': return typeName(descriptor.substring(1)) + "[]";
            case 'L': return descriptor.substring(1, descriptor.length() - 1).replace('/', '.');
            default: throw new IllegalArgumentException("Invalid descriptor: " + descriptor);
        }
    }

    @Override
    public String toString() {
        return typeName();
    }
}
