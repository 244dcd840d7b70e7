package ir;

/** An instruction that takes up code units; its end is its offset plus its length. */
public abstract class OffsetInsn extends Insn {
    public abstract int length();
}
