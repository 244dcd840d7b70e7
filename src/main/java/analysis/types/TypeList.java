package analysis.types;

/**
 * The interfaces a class declares, in declaration order.
 */
public final class TypeList {
    public static final TypeList EMPTY = new TypeList(new ClassType[0]);

    public final ClassType[] types;

    public TypeList(ClassType[] types) {
        this.types = types;
    }
}
