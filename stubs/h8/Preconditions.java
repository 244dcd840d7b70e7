// Stand-in for kotlin's Intrinsics under another name: parameter checks and null-safe equality.
package h8;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
