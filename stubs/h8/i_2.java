// Stand-in for kotlin's Intrinsics under its shrunk name: f checks a parameter is not null.
package h8;

public final class i_2 {
    private i_2() {
    }

    public static void f(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
