// Stand-in for bundletool's ModuleNamesValidator under a renamed name.
package app.pipeline;

public final class Zip extends Transform {
    public Zip() {
        super("ModuleNamesValidator");
    }
}
