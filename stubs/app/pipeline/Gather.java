// Stand-in for bundletool's AssetModuleFilesValidator under a renamed name.
package app.pipeline;

public final class Gather extends Transform {
    public Gather() {
        super("AssetModuleFilesValidator");
    }
}
