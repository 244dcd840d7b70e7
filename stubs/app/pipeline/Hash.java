// Stand-in for bundletool's AssetsTargetingValidator under a renamed name.
package app.pipeline;

public final class Hash extends Transform {
    public Hash() {
        super("AssetsTargetingValidator");
    }
}
