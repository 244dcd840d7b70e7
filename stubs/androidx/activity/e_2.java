// Stand-in for a shrunk helper that turns the config sheet's "task" argument into its step.
package androidx.activity;

public final class e_2 {
    private e_2() {
    }

    /** "1" is the convert step, "2" the install step. */
    public static int E(String task) {
        return Integer.parseInt(task);
    }

    /** The shrunk string join: builder + a + b. */
    public static String m(StringBuilder builder, String a, String b) {
        return util.MathUtil.buildString(builder, a, b);
    }

    /** dataSize plus the encoded size of strings[index] without its tag. */
    public static int g(java.util.List<String> strings, int index, int dataSize) {
        return dataSize + app.proto2.m_2.computeStringSizeNoTag(strings.get(index));
    }

    /**
     * The Annotation.Argument.Value type held as a 1-based code (BYTE 1 ... ARRAY 13) for its wire
     * number 0 to 12; 0 for a number no type has.
     */
    public static int a(int number) {
        return number >= 0 && number <= 12 ? number + 1 : 0;
    }

    /**
     * The case of a Messages.DataChoice held as a 1-based code, as protobuf's generated oneof-case
     * enum orders it: numbers 1 to 5 (CountResult ... CompositeData) as themselves, 0 (no choice
     * set, the enum's last constant) as 6, and any other number as 0 (null).
     */
    public static int b(int number) {
        return number >= 1 && number <= 5 ? number : number == 0 ? 6 : 0;
    }
}
