package app.mapping;

import java.util.function.Function;

import com.android.bundle.Targeting;

/** Mapping function; {@code kind} is the number the shrinker gave it (its one conversion below). */
public final class ValueMapper implements Function {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        // Kind 6: a device feature targeting to the feature it requires.
        return ((Targeting.DeviceFeatureTargeting) o).getRequiredFeature();
    }
}
