// Stand-in for bundletool's ApexBundleValidator under a renamed name.
package app.pipeline;

public final class Compact extends Transform {
    public Compact() {
        super("ApexBundleValidator");
    }
}
