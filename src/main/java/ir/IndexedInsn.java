package ir;

import analysis.types.ClassType;

/** An instruction carrying an index and a class reference. */
public final class IndexedInsn extends BaseInsn {
    public final int index;
    public final ClassType reference;

    public IndexedInsn(int index, ClassType reference) {
        this.index = index;
        this.reference = reference;
    }
}
