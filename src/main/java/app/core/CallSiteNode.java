package app.core;

import java.util.ArrayList;

public final class CallSiteNode extends InstructionNode {
    public final int bootstrapIndex;
    public final int nameIndex;
    public final LabelRef handle;
    public final ArrayList arguments;

    /**
     * Arguments are kept in the given order; both visit and remap depend on that order.
     */
    public CallSiteNode(int bootstrapIndex, int nameIndex, LabelRef handle, LabelRef... arguments) {
        super(170);
        this.bootstrapIndex = bootstrapIndex;
        this.nameIndex = nameIndex;
        this.handle = handle;
        this.arguments = Codec.arrayToList(arguments);
    }

    @Override
    public final InstructionNode remap(NodeMapping mapping) {
        // The handle and every argument go through the mapping, so the copy has no references to
        // the old labels.
        LabelRef mappedHandle = (LabelRef) mapping.get(this.handle);
        ArrayList args = this.arguments;
        int size = args.size();
        LabelRef[] mapped = new LabelRef[size];
        int index = 0;
        while (index < size) {
            mapped[index] = ((LabelRef) mapping.get(args.get(index)));
            ++index;
        }

        InstructionNode copy = new CallSiteNode(this.bootstrapIndex, this.nameIndex, mappedHandle, mapped);
        // Metadata is copied after construction, since the constructor takes none.
        copy.copyMetadata(this);
        return copy;
    }

    @Override
    public final int getType() {
        return 11;
    }

    @Override
    public final void visitCallSite(AbstractHashSet visitor) {
        // All arguments are resolved before the handle, in argument order.
        ArrayList args = this.arguments;
        int size = args.size();
        LabelTarget[] targets = new LabelTarget[size];
        int index = 0;
        while (index < size) {
            targets[index] = ((LabelRef) args.get(index)).resolve();
            ++index;
        }

        LabelTarget handleTarget = this.handle.resolve();
        visitor.visitCallSiteInsn(this.bootstrapIndex, this.nameIndex, handleTarget, targets);
        // Annotations are visited only after the instruction itself.
        this.visitAnnotations(visitor);
    }
}
