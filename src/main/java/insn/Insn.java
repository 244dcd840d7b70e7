package insn;

/** A dex instruction written for a number conversion; its forms hold their registers and kind. */
public abstract class Insn extends app.dex.DexInstruction {
    /** The register of the result. */
    public final int dest;
    /** The register of the operand. */
    public final int source;
    /** Which conversion of the form it is. */
    public final int kind;

    protected Insn(int dest, int source, int kind) {
        this.dest = dest;
        this.source = source;
        this.kind = kind;
    }
}
