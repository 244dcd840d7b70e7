package app.core;

/** The TypeInfo of each numeric kind, one shared instance per kind. */
public final class TypeInfos {
    private static final TypeInfo[] BY_KIND = new TypeInfo[PrimitiveKind.values().length];

    static {
        for (PrimitiveKind kind : PrimitiveKind.values()) {
            BY_KIND[kind.ordinal()] = new TypeInfo(kind);
        }
    }

    private TypeInfos() {
    }

    /** The TypeInfo of values of kind. */
    public static TypeInfo forType(PrimitiveKind kind) {
        return BY_KIND[kind.ordinal()];
    }
}
