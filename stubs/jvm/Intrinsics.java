// Stands for kotlin.jvm.internal.Intrinsics under a renamed package; each method hands on to it.
package jvm;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    public static void checkNotNull(Object object, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object, message);
    }

    public static void checkNotNullParameter(Object object, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(object, paramName);
    }

    public static void checkNotNullExpressionValue(Object object, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(object, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
