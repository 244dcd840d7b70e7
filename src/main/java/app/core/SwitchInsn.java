package app.core;

import java.util.Map;

/**
 * A lookupswitch instruction: keys[i] jumps to labels[i], any other key to dflt.
 */
public class SwitchInsn extends InstructionNode {
    public final LabelNode dflt;
    public final int[] keys;
    public final LabelNode[] labels;

    public SwitchInsn(LabelNode dflt, int[] keys, LabelNode[] labels) {
        super(171);
        this.dflt = dflt;
        this.keys = keys;
        this.labels = labels;
    }

    @Override
    public int getType() {
        return 12;
    }

    @Override
    public void accept(CodeVisitor visitor) {
        BasicBlock[] blocks = new BasicBlock[this.labels.length];
        for (int i = 0; i < blocks.length; i++) {
            blocks[i] = this.labels[i].toBasicBlock();
        }
        visitor.visitLookupSwitch(this.dflt.toBasicBlock(), this.keys, blocks);
        acceptAnnotations(visitor);
    }

    @Override
    public InstructionNode copy(Map labelMap) {
        LabelNode[] mapped = new LabelNode[this.labels.length];
        for (int i = 0; i < mapped.length; i++) {
            mapped[i] = (LabelNode) labelMap.get(this.labels[i]);
        }
        return new SwitchInsn((LabelNode) labelMap.get(this.dflt), this.keys, mapped).copyAnnotations(this);
    }
}
