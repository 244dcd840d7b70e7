// Stand-in for bundletool's NestedTargetingValidator under a renamed name.
package app.pipeline;

public final class TargetFormat extends Transform {
    public TargetFormat() {
        super("NestedTargetingValidator");
    }
}
