// Stand-in for bundletool's ModuleTitleValidator under a renamed name.
package app.pipeline;

public final class Alias extends Transform {
    public Alias() {
        super("ModuleTitleValidator");
    }
}
