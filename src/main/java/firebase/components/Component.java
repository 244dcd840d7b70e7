package firebase.components;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One entry of the component graph: the types it provides, the types it needs and the factory
 * that makes its instance. A set component adds its instance to the set of its type instead of
 * being the one value of it.
 */
public class Component<T> {
    public final Set<QualifiedType<? super T>> providedInterfaces;
    public final Set<QualifiedType<?>> dependencies;
    public final boolean intoSet;
    public final ComponentFactory<T> factory;

    protected Component(Set<QualifiedType<? super T>> providedInterfaces, Set<QualifiedType<?>> dependencies,
            boolean intoSet, ComponentFactory<T> factory) {
        if (factory == null) {
            throw new NullPointerException("Missing required property: factory.");
        }
        this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.intoSet = intoSet;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type);
    }

    /**
     * A value component that always gives instance.
     */
    public static <T> Component<T> of(T instance, Class<T> type) {
        return builder(type).factory(container -> instance).build();
    }

    @Override
    public String toString() {
        return "Component<" + providedInterfaces + ">{intoSet=" + intoSet + ", deps=" + dependencies + "}";
    }

    public static final class Builder<T> {
        private final Set<QualifiedType<? super T>> providedInterfaces = new LinkedHashSet<>();
        private final Set<QualifiedType<?>> dependencies = new LinkedHashSet<>();
        private boolean intoSet;
        private ComponentFactory<T> factory;

        Builder(Class<T> type) {
            providedInterfaces.add(QualifiedType.of(type));
        }

        public Builder<T> add(QualifiedType<?> dependency) {
            // A component that needs what it provides would be its own cycle.
            if (providedInterfaces.contains(dependency)) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> intoSet() {
            intoSet = true;
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> factory) {
            this.factory = factory;
            return this;
        }

        public Component<T> build() {
            return new Component<>(providedInterfaces, dependencies, intoSet, factory);
        }
    }
}
