// Stand-in for bundletool's ModuleDependencyValidator under a renamed name.
package app.pipeline;

public final class Yield extends Transform {
    public Yield() {
        super("ModuleDependencyValidator");
    }
}
