// Stand-in for kotlin.text.StringsKt (startsWith) under its shrunk name.
package n8;

public final class g_2 {
    private g_2() {
    }

    /** startsWith(prefix), case-sensitive. */
    public static boolean v0(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }
}
