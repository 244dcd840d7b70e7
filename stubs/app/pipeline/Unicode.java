// Stand-in for bundletool's TextureCompressionFormatParityValidator under a renamed name.
package app.pipeline;

public final class Unicode extends Transform {
    public Unicode() {
        super("TextureCompressionFormatParityValidator");
    }
}
