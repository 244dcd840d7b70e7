// Stands for Play services' TelemetryData (shrunk o3.p_2): a batch of API-call records, kept as given.
package o3;

public final class p_2 {
    public final int a;
    public final java.util.List<?> b;

    public p_2(int logType, java.util.List<?> records) {
        this.a = logType;
        this.b = records;
    }
}
