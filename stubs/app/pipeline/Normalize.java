// Stand-in for bundletool's BundleZipValidator under a renamed name.
package app.pipeline;

public final class Normalize extends Transform {
    public Normalize() {
        super("BundleZipValidator");
    }
}
