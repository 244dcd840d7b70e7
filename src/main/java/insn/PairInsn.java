package insn;

/** One form of the dex number conversions: dest gets source converted as kind says. */
public final class PairInsn extends Insn {
    public PairInsn(int dest, int source, int kind) {
        super(dest, source, kind);
    }
}
