// Stand-in for bundletool's BundleFilesValidator under a renamed name.
package app.pipeline;

public final class Mangle extends Transform {
    public Mangle() {
        super("BundleFilesValidator");
    }
}
