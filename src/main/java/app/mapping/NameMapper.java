package app.mapping;

import java.util.function.Function;

import com.android.bundle.Targeting;

/** Mapping function; {@code kind} is the number the shrinker gave it (its one conversion below). */
public final class NameMapper implements Function {
    public final int kind;

    public NameMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        // Kind 9: a device feature to its name.
        return ((Targeting.DeviceFeature) o).getFeatureName();
    }
}
