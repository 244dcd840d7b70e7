package app.check;

import com.android.bundle.Devices;
import com.android.bundle.Targeting;

/**
 * Base of the device-spec rules: each rule reads one targeting dimension of an APK, variant or
 * module and decides whether a device described by {@link #spec} matches it.
 */
public abstract class RuleBase {
    public final Devices.DeviceSpec spec;

    protected RuleBase(Devices.DeviceSpec spec) {
        this.spec = spec;
    }

    /** The dimension's value in an APK's targeting; rules that never read APK targeting keep this. */
    public Object getManifestValue(Targeting.ApkTargeting apkTargeting) {
        throw new UnsupportedOperationException();
    }

    /** The dimension's value in a variant's targeting. */
    public Object getDefaultValue(Targeting.VariantTargeting variantTargeting) {
        throw new UnsupportedOperationException();
    }

    /** The dimension's value in a module's targeting. */
    public Object getConfigValue(Targeting.ModuleTargeting moduleTargeting) {
        throw new UnsupportedOperationException();
    }

    /** Whether the device spec says anything about this dimension. */
    public abstract boolean isEnabled();

    /** Whether the device matches the given targeting value. */
    public abstract boolean isAllowed(Object value);

    /** Throws when the device can never use content with the given targeting value. */
    public abstract void checkItem(Object value);

}
