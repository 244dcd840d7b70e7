// Stands for Play services' TelemetryLoggingOptions (shrunk o3.q_2): a is the API name, or null.
package o3;

public final class q_2 implements m3.a_2.c_2 {
    public final String a;

    public q_2(String api) {
        this.a = api;
    }
}
