/*
 * Supplies a default value chosen by type. Type 0 gives an empty set, type 1 gives null, and any
 * other value gives a cached thread pool built with a NamedThreadFactory labelled Firebase
 * Blocking and passed through ExecutorsRegistrar.a.
 */
package firebase.components;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import inject.Provider;

import java.util.Collections;
import java.util.concurrent.Executors;

import threads.NamedThreadFactory;

public final class DefaultExecutorProvider implements Provider {
    public final int type;

    public DefaultExecutorProvider(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return Collections.emptySet();
            case 1:
                return null;
            default:
                // A new pool is created on each get call that reaches this case.
                return ExecutorsRegistrar.a(Executors.newCachedThreadPool(new NamedThreadFactory("Firebase Blocking", 11, null)));
        }
    }
}
