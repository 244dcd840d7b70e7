/*
 * Wraps a ComponentRegistrar as a Provider whose get returns that same registrar instance on every
 * call.
 */
package firebase.components;

import com.google.firebase.components.ComponentRegistrar;

import inject.Provider;

public final class RegistrarProvider implements Provider {
    public final ComponentRegistrar registrar;

    public RegistrarProvider(ComponentRegistrar componentRegistrar) {
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        return this.registrar;
    }
}
