package firebase.components;

/**
 * The type under which a component is provided or asked for.
 */
public final class QualifiedType<T> {
    public final Class<T> type;

    private QualifiedType(Class<T> type) {
        this.type = type;
    }

    public static <T> QualifiedType<T> of(Class<T> type) {
        return new QualifiedType<>(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedType && ((QualifiedType<?>) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
