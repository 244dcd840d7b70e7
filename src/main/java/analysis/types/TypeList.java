package analysis.types;

/**
 * The interfaces a class declares, in declaration order.
 */
public final class TypeList {
    public final ClassType[] types;

    public TypeList(ClassType[] types) {
        this.types = types;
    }
}
