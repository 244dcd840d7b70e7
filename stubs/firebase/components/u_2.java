// Stands for Firebase's ComponentContainer under its shrunk name (firebase.components.u_2): a is get(Class).
package firebase.components;

import inject.Deferred;
import inject.Provider;

import java.util.Set;

public interface u_2 extends ComponentContainer {
    default <T> T a(Class<T> type) {
        return getInstance(type);
    }

    /**
     * container itself when it is a u_2, else a u_2 that hands every call on to it.
     */
    static u_2 of(ComponentContainer container) {
        if (container instanceof u_2) {
            return (u_2) container;
        }
        return new u_2() {
            @Override
            public <T> Provider<Set<T>> getSetProvider(QualifiedType<T> type) {
                return container.getSetProvider(type);
            }

            @Override
            public <T> Deferred<T> getDeferred(QualifiedType<T> type) {
                return container.getDeferred(type);
            }

            @Override
            public <T> Provider<T> getProvider(QualifiedType<T> type) {
                return container.getProvider(type);
            }
        };
    }
}
