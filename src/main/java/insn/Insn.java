package insn;

/** A dex instruction written for a number conversion: a two-register instruction (dest, source, kind). */
public abstract class Insn extends codegen.TwoRegisterInstruction {
    protected Insn(int dest, int source, int kind) {
        super(dest, source, kind);
    }
}
