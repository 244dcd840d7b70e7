package app.core;

import bytecode.TypePath;

/**
 * A recorded type annotation on a local variable: the code ranges (start[i] to end[i]) in which
 * it lives in the slots index[i].
 */
public class LocalVariableAnnotation extends TypeAnnotation {
    public final LabelNode[] start;
    public final LabelNode[] end;
    public final int[] index;

    public LocalVariableAnnotation(int typeRef, TypePath typePath, LabelNode[] start, LabelNode[] end, int[] index, String desc) {
        super(typeRef, typePath, desc);
        this.start = start;
        this.end = end;
        this.index = index;
    }

    /** Replays this annotation, with its labels turned back into blocks, into visitor. */
    public void accept(CodeVisitor visitor, boolean visible) {
        BasicBlock[] startBlocks = new BasicBlock[this.start.length];
        BasicBlock[] endBlocks = new BasicBlock[this.end.length];
        for (int i = 0; i < startBlocks.length; i++) {
            startBlocks[i] = this.start[i].toBasicBlock();
            endBlocks[i] = this.end[i].toBasicBlock();
        }
        attach(visitor.visitLocalVariableAnnotation(this.typeRef, this.typePath, startBlocks, endBlocks, this.index, this.desc, visible));
    }
}
