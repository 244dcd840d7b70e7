// Stand-in for bundletool's CodeTransparencyValidator under a renamed merged name (kind 0 is the only kind used).
package app.pipeline;

public final class Quote extends Transform {
    public final int kind;

    public Quote(int kind) {
        super("CodeTransparencyValidator");
        this.kind = kind;
    }
}
