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

    /** The return type descriptor of a method descriptor: "(I[J)V" gives "V". */
    public static String returnDescriptor(String methodDescriptor) {
        return methodDescriptor.substring(methodDescriptor.indexOf(')') + 1);
    }

    /** The parameter type descriptors of a method descriptor: "(I[JLjava/lang/String;)V" gives "I", "[J", "Ljava/lang/String;". */
    public static String[] parameterDescriptors(String methodDescriptor) {
        java.util.List<String> parameters = new java.util.ArrayList<>();
        int end = methodDescriptor.indexOf(')');
        int i = 1;
        while (i < end) {
            int start = i;
            while (methodDescriptor.charAt(i) == '[') {
                i++;
            }
            if (methodDescriptor.charAt(i) == 'L') {
                i = methodDescriptor.indexOf(';', i);
            }
            i++;
            parameters.add(methodDescriptor.substring(start, i));
        }
        return parameters.toArray(new String[0]);
    }

    /** The internal name of a descriptor: "Ljava/lang/String;" gives "java/lang/String"; arrays stay as they are. */
    public static String escape(String descriptor) {
        if (descriptor.charAt(0) == 'L') {
            return descriptor.substring(1, descriptor.length() - 1);
        }
        return descriptor;
    }
}
