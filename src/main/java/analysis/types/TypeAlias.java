package analysis.types;

/**
 * Another name for a type: the alias name and the key of the type it stands for.
 */
public final class TypeAlias {
    public final String name;
    public final TypeKey target;

    public TypeAlias(String name, TypeKey target) {
        this.name = name;
        this.target = target;
    }
}
