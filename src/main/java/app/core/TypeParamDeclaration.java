package app.core;

/**
 * A recorded type parameter (index, name, flags, variance); attach points it at the node another
 * builder made for it.
 */
public final class TypeParamDeclaration implements TypeParameterNode {
    public final int index;
    public final String name;
    public final int flags;
    public final Variance variance;
    public TypeParameterNode target;

    public TypeParamDeclaration(int index, String name, int flags, Variance variance) {
        this.index = index;
        this.name = name;
        this.flags = flags;
        this.variance = variance;
    }

    public void attach(TypeParameterNode node) {
        this.target = node;
    }
}
