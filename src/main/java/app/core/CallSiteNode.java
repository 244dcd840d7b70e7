/*
 * An instruction node that holds two ints, a handle label and a list of argument labels, and is
 * emitted as a table switch. copy rebuilds the node through a label mapping and carries the
 * annotations over. accept turns every label into its BasicBlock, calls visitTableSwitch, then
 * replays the annotations.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;

public final class CallSiteNode extends InstructionNode {
    public final int bootstrapIndex;
    public final int nameIndex;
    public final LabelNode handle;
    public final ArrayList arguments;

    public CallSiteNode(int bootstrapIndex, int nameIndex, LabelNode handle, LabelNode... arguments) {
        // 170 is the JVM tableswitch opcode.
        super(170);
        this.bootstrapIndex = bootstrapIndex;
        this.nameIndex = nameIndex;
        this.handle = handle;
        this.arguments = Codec.arrayToList(arguments);
    }

    @Override
    public final InstructionNode copy(Map mapping) {
        // Map.get gives null for a label the mapping lacks, so the mapping must cover the handle
        // and every argument for the copy to be usable.
        LabelNode mappedHandle = (LabelNode) mapping.get(this.handle);
        ArrayList args = this.arguments;
        int size = args.size();
        LabelNode[] mapped = new LabelNode[size];
        int index = 0;
        while (index < size) {
            mapped[index] = ((LabelNode) mapping.get(args.get(index)));
            ++index;
        }

        InstructionNode copy = new CallSiteNode(this.bootstrapIndex, this.nameIndex, mappedHandle, mapped);
        copy.copyAnnotations(this);
        return copy;
    }

    @Override
    public final int getType() {
        return 11;
    }

    @Override
    public final void accept(CodeVisitor visitor) {
        ArrayList args = this.arguments;
        int size = args.size();
        BasicBlock[] targets = new BasicBlock[size];
        int index = 0;
        while (index < size) {
            // Target order follows the argument list, so targets[i] is the block of argument i.
            targets[index] = ((LabelNode) args.get(index)).toBasicBlock();
            ++index;
        }

        BasicBlock handleTarget = this.handle.toBasicBlock();
        visitor.visitTableSwitch(this.bootstrapIndex, this.nameIndex, handleTarget, targets);
        this.acceptAnnotations(visitor);
    }
}
