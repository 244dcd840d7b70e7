// Stand-in for bundletool's DeviceTierParityValidator under a renamed name.
package app.pipeline;

public final class Unit extends Transform {
    public Unit() {
        super("DeviceTierParityValidator");
    }
}
