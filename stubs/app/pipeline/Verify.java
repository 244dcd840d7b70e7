// Stand-in for bundletool's DexFilesValidator under a renamed name.
package app.pipeline;

public final class Verify extends Transform {
    public Verify() {
        super("DexFilesValidator");
    }
}
