// Stand-in for kotlin's Intrinsics under its shrunk name: c checks a value, f a parameter, is not null.
package h8;

public final class i_2 {
    private i_2() {
    }

    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void f(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
