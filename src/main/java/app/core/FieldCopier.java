/*
 * Records one property as a visitor and replays it into another visitor. visitProperty stores the
 * flags, the type and the first two descriptors, visitGetter stores the third and visitSetter
 * stores the fourth. copyTo then forwards the stored values to a PropertyVisitorBase.
 */
package app.core;

public final class FieldCopier extends PropertyVisitorBase implements MemberSource {
    public int flags;
    /**
     * Each descriptor field stays null until its visit call runs, and copyTo forwards whatever is
     * stored, nulls included.
     */
    public NameDescriptor type;
    public NameDescriptor first;
    public NameDescriptor second;
    public NameDescriptor third;
    public NameDescriptor fourth;

    public FieldCopier() {
        super(0);
    }

    @Override
    public void copyTo(TypeProvider other) {
        // The target must be a PropertyVisitorBase, otherwise IllegalArgumentException. All four
        // values are copied before finish() runs.
        TypeProvider target = other;
        if (!(target instanceof PropertyVisitorBase)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        PropertyVisitorBase copyFields = (PropertyVisitorBase) target;
        // The property call goes first, then the getter, then the setter, which mirrors the order
        // in which this class records them.
        copyFields.visitProperty(this.flags, this.type, this.first, this.second);
        copyFields.visitGetter(this.third);
        copyFields.visitSetter(this.fourth);
        // finish() runs last, after every setter.
        copyFields.finish();
    }

    @Override
    public void visitProperty(int flags, NameDescriptor type, NameDescriptor first, NameDescriptor second) {
        this.flags = flags;
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void visitGetter(NameDescriptor third) {
        // A later visitGetter call overwrites the earlier value, so only the last one is replayed.
        this.third = third;
    }

    @Override
    public void visitSetter(NameDescriptor fourth) {
        this.fourth = fourth;
    }
}
