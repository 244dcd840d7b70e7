package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.check.ForbiddenNamesRule;
import com.android.bundle.Devices;
import com.android.bundle.Targeting;
import com.google.common.collect.ImmutableList;
import org.junit.Test;

/**
 * ForbiddenNamesRule: a device matches when it has every required feature (the OpenGL ES version
 * pseudo-feature aside), it is enabled only by device features, and it reads module targeting.
 */
public class LastRoundOneTest {

    private static Targeting.DeviceFeatureTargeting feature(String name) {
        return Targeting.DeviceFeatureTargeting.newBuilder()
                .setRequiredFeature(Targeting.DeviceFeature.newBuilder().setFeatureName(name))
                .build();
    }

    private static ForbiddenNamesRule rule(String... features) {
        Devices.DeviceSpec.Builder spec = Devices.DeviceSpec.newBuilder();
        for (String f : features) {
            spec.addDeviceFeatures(f);
        }
        return new ForbiddenNamesRule(spec.build());
    }

    @Test
    public void requiredFeaturesMustAllBeOnTheDevice() {
        ForbiddenNamesRule rule = rule("android.hardware.camera", "android.hardware.nfc");
        assertTrue(rule.isAllowed(ImmutableList.of()));
        assertTrue(rule.isAllowed(ImmutableList.of(feature("android.hardware.camera"))));
        assertTrue(rule.isAllowed(ImmutableList.of(
                feature("android.hardware.nfc"), feature("android.hardware.camera"))));
        assertFalse(rule.isAllowed(ImmutableList.of(
                feature("android.hardware.camera"), feature("android.hardware.wifi"))));
        // Names match exactly, case included.
        assertFalse(rule.isAllowed(ImmutableList.of(feature("android.hardware.CAMERA"))));
    }

    @Test
    public void openGlEsVersionIsNeverRequired() {
        ForbiddenNamesRule rule = rule("android.hardware.camera");
        assertTrue(rule.isAllowed(ImmutableList.of(feature("android.hardware.opengles.version"))));
        assertTrue(rule.isAllowed(ImmutableList.of(
                feature("android.hardware.opengles.version"), feature("android.hardware.camera"))));
        assertFalse(rule.isAllowed(ImmutableList.of(
                feature("android.hardware.opengles.version"), feature("android.hardware.nfc"))));
    }

    @Test
    public void enabledByDeviceFeaturesAndReadsModuleTargeting() {
        assertFalse(rule().isEnabled());
        assertTrue(rule("android.hardware.camera").isEnabled());
        Targeting.ModuleTargeting module = Targeting.ModuleTargeting.newBuilder()
                .addDeviceFeatureTargeting(feature("a"))
                .addDeviceFeatureTargeting(feature("b"))
                .build();
        assertEquals(ImmutableList.of(feature("a"), feature("b")), rule("a").getConfigValue(module));
    }
}
