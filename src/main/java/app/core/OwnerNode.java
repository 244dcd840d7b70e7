package app.core;

/**
 * A store of class-file code: takes the value on top of the stack and defines a local from it.
 */
public class OwnerNode extends Instruction {
    public final Context2 local;

    public OwnerNode(Context2 local, VersionedValue source) {
        this.local = local;
        inputs.add(source);
        source.users.add(this);
    }

    @Override
    public Context2 outValue() {
        return local;
    }
}
