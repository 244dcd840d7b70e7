package dex;

/**
 * A reference to a field: the class holding it, its type and its name.
 */
public final class DexFieldRef {
    public static final DexFieldRef[] EMPTY_ARRAY = new DexFieldRef[0];

    public final DexType holder;
    public final DexType type;
    public final String name;

    public DexFieldRef(DexType holder, DexType type, String name) {
        this.holder = holder;
        this.type = type;
        this.name = name;
    }

    @Override
    public String toString() {
        return holder.typeName() + "." + name;
    }
}
