// Stand-in for shrunk outlined helpers (a keep-rule keyword, protobuf repeated-string steps, a hash step) under the name the code uses.
package androidx.datastore.preferences.protobuf;

public final class f_2 {
    private f_2() {
    }

    /**
     * The keyword of a keep-rule kind (an enum the shrinker made an int, 1 to 4): keep,
     * keepclassmembers, keepclasseswithmembers, if.
     */
    public static String f(int kind) {
        switch (kind) {
            case 1: return "keep";
            case 2: return "keepclassmembers";
            case 3: return "keepclasseswithmembers";
            case 4: return "if";
            default: throw new IllegalStateException("Unknown ProguardKeepRuleType.");
        }
    }

    /** Writes strings[index] as field fieldNumber (repeated string) and returns the next index. */
    public static int m(java.util.List<String> strings, int index, app.proto2.m_2 output, int fieldNumber, int unused,
            int step) throws java.io.IOException {
        output.writeString(fieldNumber, strings.get(index));
        return index + step;
    }

    /** The size of a repeated string field: the strings' dataSize plus one tag per string. */
    public static int l(java.util.List<String> strings, int fieldNumber, int dataSize) {
        return dataSize + strings.size() * app.proto2.m_2.computeTagSize(fieldNumber);
    }

    /** A generated hashCode step: (hash * a + fieldNumber) * b. */
    public static int i(int hash, int a, int fieldNumber, int b) {
        return (hash * a + fieldNumber) * b;
    }
}
