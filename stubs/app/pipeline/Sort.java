// Stand-in for bundletool's CountrySetParityValidator under a renamed name.
package app.pipeline;

public final class Sort extends Transform {
    public Sort() {
        super("CountrySetParityValidator");
    }
}
