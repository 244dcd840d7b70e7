package analysis.types;

/**
 * Identifies a type by name; two keys with the same name are equal.
 */
public final class TypeKey {
    public final String name;

    public TypeKey(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TypeKey && this.name.equals(((TypeKey) obj).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
