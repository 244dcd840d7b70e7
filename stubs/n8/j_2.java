// Stand-in for kotlin.text.StringsKt (lastIndexOf$default) under its shrunk name.
package n8;

public final class j_2 {
    private j_2() {
    }

    /** lastIndexOf(string) with the defaults the mask selects: from the end, case-sensitive. */
    public static int A0(CharSequence text, String string, int defaultsMask) {
        return kotlin.text.StringsKt.lastIndexOf(text, string, kotlin.text.StringsKt.getLastIndex(text), false);
    }
}
