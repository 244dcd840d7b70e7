package ir;

/** A marker instruction inserted after a rewritten instruction, at the original's end offset. */
public class MarkerInsn extends Insn {
    public final int kind;

    public MarkerInsn(int kind) {
        this.kind = kind;
    }
}
