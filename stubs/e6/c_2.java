// Stands for Firebase's Component under its shrunk name (e6.c_2); it is a firebase.components.Component.
package e6;

import firebase.components.Component;
import firebase.components.QualifiedType;
import firebase.components.l_2;

import java.util.LinkedHashSet;
import java.util.Set;

public final class c_2<T> extends Component<T> {
    public final f_2<T> f;

    c_2(Set<QualifiedType<? super T>> provided, Set<QualifiedType<?>> dependencies, boolean intoSet, f_2<T> f) {
        super(provided, dependencies, intoSet, f);
        this.f = f;
    }

    /**
     * A builder of a component providing type.
     */
    public static <T> a_2<T> a(Class<T> type) {
        return new a_2<>(type);
    }

    /**
     * The shrunk Component.Builder: e is the kind (1 puts the instance into the set of its type),
     * f the factory; a adds a dependency, b builds.
     */
    public static final class a_2<T> {
        public final Set<QualifiedType<? super T>> provided = new LinkedHashSet<>();
        public final Set<QualifiedType<?>> dependencies = new LinkedHashSet<>();
        public int e;
        public f_2 f;

        a_2(Class<T> type) {
            provided.add(QualifiedType.of(type));
        }

        public a_2<T> a(l_2 dependency) {
            if (provided.contains(dependency.type)) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency.type);
            return this;
        }

        public c_2<T> b() {
            if (f == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new c_2<>(provided, dependencies, e == 1, f);
        }
    }
}
