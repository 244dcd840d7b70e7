// Stand-in for bundletool's BundleConfigValidator under a renamed name.
package app.pipeline;

public final class Lower extends Transform {
    public Lower() {
        super("BundleConfigValidator");
    }
}
