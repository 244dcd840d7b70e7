// Stands for Firebase's Dependency under its shrunk name (firebase.components.l_2): a required dependency on a type.
package firebase.components;

public final class l_2 {
    public final QualifiedType<?> type;

    private l_2(QualifiedType<?> type) {
        this.type = type;
    }

    /**
     * A required dependency on type.
     */
    public static l_2 a(Class<?> type) {
        return new l_2(QualifiedType.of(type));
    }
}
