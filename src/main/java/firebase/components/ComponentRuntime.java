package firebase.components;

import com.google.firebase.components.ComponentRegistrar;

import inject.Deferred;
import inject.DoubleCheck;
import inject.Factory;
import inject.Provider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The component graph: gathers the components of the registrars (through a ComponentListSource)
 * and the extra ones, refuses a graph with a missing dependency or a cycle, and gives each
 * component's instance lazily, made once.
 */
public final class ComponentRuntime implements ComponentContainer {
    /**
     * Thrown when components depend on each other in a circle.
     */
    public static final class DependencyCycleException extends IllegalStateException {
        public final List<Component<?>> componentsInCycle;

        public DependencyCycleException(List<Component<?>> componentsInCycle) {
            super("Dependency cycle detected: " + componentsInCycle);
            this.componentsInCycle = componentsInCycle;
        }
    }

    private final List<Component<?>> components = new ArrayList<>();
    private final Map<QualifiedType<?>, Provider<?>> values = new HashMap<>();
    private final Map<QualifiedType<?>, List<Provider<?>>> sets = new HashMap<>();

    public ComponentRuntime(Iterable<Provider<ComponentRegistrar>> registrars, ComponentListSource source,
            Component<?>... extra) {
        for (Provider<ComponentRegistrar> registrar : registrars) {
            components.addAll(source.getComponents(registrar.get()));
        }
        components.addAll(Arrays.asList(extra));
        for (Component<?> component : components) {
            Provider<?> provider = DoubleCheck.of(providerOf(component));
            for (QualifiedType<?> type : component.providedInterfaces) {
                if (component.intoSet) {
                    sets.computeIfAbsent(type, t -> new ArrayList<>()).add(provider);
                } else if (values.put(type, provider) != null) {
                    throw new IllegalArgumentException("Multiple components provide " + type + ".");
                }
            }
        }
        detectCycles();
    }

    private <T> Factory<T> providerOf(Component<T> component) {
        ScopedComponentContainer scoped = new ScopedComponentContainer(component, this);
        return () -> (T) component.factory.create(scoped);
    }

    /**
     * Every dependency must be provided (an empty set counts), and following dependencies from
     * component to providers must never come back to where it started.
     */
    private void detectCycles() {
        Map<Component<?>, List<Component<?>>> edges = new HashMap<>();
        for (Component<?> component : components) {
            List<Component<?>> targets = new ArrayList<>();
            for (QualifiedType<?> dependency : component.dependencies) {
                boolean provided = false;
                for (Component<?> other : components) {
                    if (other.providedInterfaces.contains(dependency)) {
                        targets.add(other);
                        provided = true;
                    }
                }
                if (!provided && !sets.containsKey(dependency)) {
                    throw new IllegalStateException("Unsatisfied dependency for component " + component + ": " + dependency);
                }
            }
            edges.put(component, targets);
        }
        // Depth-first search; reaching a component still on the path closes a cycle.
        Set<Component<?>> done = new LinkedHashSet<>();
        for (Component<?> component : components) {
            visit(component, edges, new ArrayList<>(), done);
        }
    }

    private static void visit(Component<?> component, Map<Component<?>, List<Component<?>>> edges,
            List<Component<?>> path, Set<Component<?>> done) {
        if (done.contains(component)) {
            return;
        }
        int at = path.indexOf(component);
        if (at >= 0) {
            throw new DependencyCycleException(new ArrayList<>(path.subList(at, path.size())));
        }
        path.add(component);
        for (Component<?> next : edges.get(component)) {
            visit(next, edges, path, done);
        }
        path.remove(path.size() - 1);
        done.add(component);
    }

    @Override
    public <T> Provider<T> getProvider(QualifiedType<T> qualifiedType) {
        return (Provider<T>) values.get(qualifiedType);
    }

    @Override
    public <T> Provider<Set<T>> getSetProvider(QualifiedType<T> qualifiedType) {
        List<Provider<?>> providers = sets.getOrDefault(qualifiedType, Collections.emptyList());
        return () -> {
            Set<T> result = new LinkedHashSet<>();
            for (Provider<?> provider : providers) {
                result.add((T) provider.get());
            }
            return Collections.unmodifiableSet(result);
        };
    }

    /**
     * The graph is fixed once built, so a deferred dependency is either there now or never.
     */
    @Override
    public <T> Deferred<T> getDeferred(QualifiedType<T> qualifiedType) {
        Provider<T> provider = getProvider(qualifiedType);
        return handler -> {
            if (provider != null) {
                handler.onAnalyticsAvailable(provider);
            }
        };
    }
}
