package analysis.types;

/**
 * A reference to a field: the class holding it, its type and its name. Made by TypeStore, so
 * equal references of one store are one object.
 */
public final class FieldRef extends MemberRef {
    public final ClassType holder;
    public final ClassType type;

    public FieldRef(ClassType holder, ClassType type, String name) {
        super(holder.qualifiedName.replace('.', '/'), name, type.descriptor());
        this.holder = holder;
        this.type = type;
    }

    /**
     * For example "java/lang/Integer.TYPE:Ljava/lang/Class;".
     */
    /** Hands the holder and the type of the field to sink. */
    public void collectItems(TypeSink sink) {
        sink.add(holder);
        sink.add(type);
    }

    /** Puts this field down in sink. */
    public void writeTo(app.core.DataSink sink) {
        sink.putField(this);
    }

    @Override
    public String describe() {
        return owner + "." + name + ":" + descriptor;
    }
}
