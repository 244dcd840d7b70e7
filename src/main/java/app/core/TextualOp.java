/*
 * Holds an instruction's opcode with three strings and a flag. It replays them to a CodeVisitor as
 * one visitMethodInsn call followed by its annotations, and copies itself with the annotations
 * preserved.
 */
package app.core;

import java.util.Map;

public final class TextualOp extends InstructionNode {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean flag;

    public TextualOp(int opcode, String firstText, String secondText,
                     String thirdText, boolean flag) {
        super(opcode);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.flag = flag;
    }

    @Override
    public final int getType() {
        return 5;
    }

    @Override
    public final void accept(CodeVisitor writer) {
        writer.visitMethodInsn(opcode, firstText, secondText, thirdText, flag);
        acceptAnnotations(writer);
    }

    @Override
    public final InstructionNode copy(Map labelLookup) {
        // The label map goes unused; the copy takes the same opcode, strings and flag.
        TextualOp clone = new TextualOp(opcode, firstText, secondText, thirdText, flag);
        clone.copyAnnotations(this);
        return clone;
    }
}
