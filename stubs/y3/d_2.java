// Stands for Play services' telemetry feature list (shrunk y3.d_2): a is the telemetry feature, b all of them.
package y3;

public final class d_2 {
    public static final l3.d_2 a = new l3.d_2("CLIENT_TELEMETRY", 1L);
    public static final l3.d_2[] b = {a};

    private d_2() {
    }
}
