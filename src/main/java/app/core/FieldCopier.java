package app.core;

public final class FieldCopier extends FieldRecord implements MemberSource {
    public int flags;
    public NameDescriptor type;
    public FieldValue first;
    public FieldValue second;
    public FieldValue third;
    public FieldValue fourth;

    public FieldCopier() {
        super(0);
    }

    @Override
    public void copyTo(TypeProvider other) {
        // The target must be a FieldRecord, otherwise IllegalArgumentException. All four values
        // are copied before complete() runs.
        TypeTarget target = (TypeTarget) other;
        if (!(target instanceof FieldRecord)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        FieldRecord copyFields = (FieldRecord) target;
        copyFields.setFields(this.flags, this.type, this.first, this.second);
        copyFields.setThird(this.third);
        copyFields.setFourth(this.fourth);
        // complete() runs last, after every setter.
        copyFields.complete();
    }

    @Override
    public void setFields(int flags, NameDescriptor type, FieldValue first, FieldValue second) {
        this.flags = flags;
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void setThird(FieldValue third) {
        this.third = third;
    }

    @Override
    public void setFourth(FieldValue fourth) {
        this.fourth = fourth;
    }
}
