package analysis.types;

/**
 * A reference to a method: the class holding it, its type and its name. Made by TypeStore, so
 * equal references of one store are one object.
 */
public final class MethodRef extends MemberRef {
    public final ClassType holder;
    public final MethodType proto;
    /** The holder under the name the resolver's override rule reads (key type). */
    public final ClassType type;

    public MethodRef(ClassType holder, MethodType proto, String name) {
        super(holder.qualifiedName.replace('.', '/'), name, proto.descriptor());
        this.holder = holder;
        this.type = holder;
        this.proto = proto;
    }

    public ClassType parameterType(int index) {
        return proto.parameterType(index);
    }

    /**
     * "<init>", the name of instance initializers.
     */
    public boolean isInstanceInitializer() {
        return "<init>".equals(name);
    }

    /**
     * Same name and same parameter and return types; the holders may differ.
     */
    public boolean matches(MethodRef other) {
        return name.equals(other.name) && proto.equals(other.proto);
    }

    /**
     * The same method moved to another holder.
     */
    public MethodRef withHolder(ClassType newHolder, TypeStore store) {
        return store.createMethod(newHolder, proto, name);
    }

    /**
     * The method as Java source shows it: return type, holder, name and parameter types, e.g.
     * "void java.lang.Object.wait(long)".
     */
    public String toDisplayString() {
        StringBuilder sb = new StringBuilder(proto.returnType.displayName()).append(' ')
                .append(holder.displayName()).append('.').append(name).append('(');
        for (int i = 0; i < proto.parameters.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(proto.parameters[i].displayName());
        }
        return sb.append(')').toString();
    }
}
