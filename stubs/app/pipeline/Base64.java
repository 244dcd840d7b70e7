// Stand-in for bundletool's AndroidManifestValidator under a renamed name.
package app.pipeline;

public final class Base64 extends Transform {
    public Base64() {
        super("AndroidManifestValidator");
    }
}
