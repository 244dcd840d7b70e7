package app.core;

import java.util.Arrays;
import java.util.Objects;

/**
 * A dynamically computed constant: its name and descriptor, and the bootstrap method handle with
 * the constant arguments that compute it.
 */
public final class DynamicSpec {
    public final String name;
    public final String descriptor;
    public final HandleSpec bootstrap;
    public final Object[] arguments;

    public DynamicSpec(String name, String descriptor, HandleSpec bootstrap, Object... arguments) {
        this.name = name;
        this.descriptor = descriptor;
        this.bootstrap = bootstrap;
        this.arguments = arguments;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicSpec)) {
            return false;
        }
        DynamicSpec that = (DynamicSpec) other;
        return this.name.equals(that.name) && this.descriptor.equals(that.descriptor)
                && this.bootstrap.equals(that.bootstrap) && Arrays.equals(this.arguments, that.arguments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.descriptor, this.bootstrap) ^ Arrays.hashCode(this.arguments);
    }
}
