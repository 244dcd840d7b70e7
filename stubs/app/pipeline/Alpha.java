// Stand-in for bundletool's AbiParityValidator under a renamed name.
package app.pipeline;

public final class Alpha extends Transform {
    public Alpha() {
        super("AbiParityValidator");
    }
}
