// Stand-in for bundletool's NativeTargetingValidator under a renamed name.
package app.pipeline;

public final class Bytes extends Transform {
    public Bytes() {
        super("NativeTargetingValidator");
    }
}
