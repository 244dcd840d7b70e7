// Stand-in for bundletool's StandaloneFeatureModulesValidator under a renamed name.
package app.pipeline;

public final class Strip extends Transform {
    public Strip() {
        super("StandaloneFeatureModulesValidator");
    }
}
