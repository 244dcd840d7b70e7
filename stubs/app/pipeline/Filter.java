// Stand-in for bundletool's AssetBundleValidator under a renamed name.
package app.pipeline;

public final class Filter extends Transform {
    public Filter() {
        super("AssetBundleValidator");
    }
}
