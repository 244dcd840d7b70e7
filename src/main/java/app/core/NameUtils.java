package app.core;

/**
 * Conversions between JVM type descriptors and the names written for them.
 */
public final class NameUtils {
    private NameUtils() {
    }

    /**
     * The Java type a descriptor stands for: "I" gives "int", "[J" gives "long[]",
     * "Ljava/lang/String;" gives "java.lang.String". mapper renames class names when given; null
     * keeps them.
     */
    public static String formatDescriptor(String descriptor, java.util.Map<String, String> mapper) {
        switch (descriptor.charAt(0)) {
            case 'Z':
                return "boolean";
            case 'B':
                return "byte";
            case 'S':
                return "short";
            case 'C':
                return "char";
            case 'I':
                return "int";
            case 'J':
                return "long";
            case 'F':
                return "float";
            case 'D':
                return "double";
            case 'V':
                return "void";
            case '[':
                return formatDescriptor(descriptor.substring(1), mapper) + "[]";
            case 'L':
                String name = descriptor.substring(1, descriptor.length() - 1).replace('/', '.');
                return mapper != null ? mapper.getOrDefault(name, name) : name;
            default:
                throw new IllegalArgumentException("Not a type descriptor: " + descriptor);
        }
    }

    /** The internal name of a descriptor: "Ljava/lang/String;" gives "java/lang/String"; arrays stay as they are. */
    public static String escape(String descriptor) {
        if (descriptor.charAt(0) == 'L') {
            return descriptor.substring(1, descriptor.length() - 1);
        }
        return descriptor;
    }
}
