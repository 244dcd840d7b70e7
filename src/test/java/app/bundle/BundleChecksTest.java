package app.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.check.KeepNamesRule;
import app.check.SharedLibraryRule;
import com.android.bundle.Devices.DeviceSpec;
import com.android.bundle.Targeting.Abi;
import com.android.bundle.Targeting.Abi.AbiAlias;
import com.android.bundle.Targeting.AbiTargeting;
import com.android.bundle.Targeting.ApkTargeting;
import com.android.bundle.Targeting.DeviceGroupModuleTargeting;
import com.android.bundle.Targeting.DeviceTierTargeting;
import com.android.bundle.Targeting.LanguageTargeting;
import com.android.bundle.Targeting.ModuleTargeting;
import com.android.bundle.Targeting.MultiAbi;
import com.android.bundle.Targeting.MultiAbiTargeting;
import com.android.bundle.Targeting.ScreenDensity;
import com.android.bundle.Targeting.ScreenDensityTargeting;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Int32Value;
import org.junit.Test;

/**
 * Language and device-group rule decisions, the targeting sort orders (ABI alias, multi-ABI
 * lexicographic after sorting inside, density in dpi) and the universe/values readers.
 */
public class BundleChecksTest {

    private static LanguageTargeting lang(String[] values, String... alternatives) {
        return LanguageTargeting.newBuilder().addAllValue(ImmutableList.copyOf(values))
                .addAllAlternatives(ImmutableList.copyOf(alternatives)).build();
    }

    private static Abi abi(AbiAlias alias) {
        return Abi.newBuilder().setAlias(alias).build();
    }

    private static MultiAbi multi(AbiAlias... aliases) {
        MultiAbi.Builder b = MultiAbi.newBuilder();
        for (AbiAlias a : aliases) b.addAbi(abi(a));
        return b.build();
    }

    @Test
    public void languageRuleMatchesValuesAndRejectsFullAlternatives() {
        KeepNamesRule rule = new KeepNamesRule(DeviceSpec.newBuilder()
                .addSupportedLocales("en-US").addSupportedLocales("fr-CA").build());
        assertTrue(rule.isEnabled());
        assertTrue(rule.isAllowed(LanguageTargeting.getDefaultInstance()));
        // Values: one device language in common is enough.
        assertTrue(rule.isAllowed(lang(new String[] {"fr", "de"})));
        assertFalse(rule.isAllowed(lang(new String[] {"de"}, "en", "fr")));
        // Alternatives only: rejected when they already cover every device language.
        assertFalse(rule.isAllowed(lang(new String[0], "en", "fr", "de")));
        assertTrue(rule.isAllowed(lang(new String[0], "en", "de")));
        ApkTargeting apk = ApkTargeting.newBuilder().setLanguageTargeting(lang(new String[] {"fr"})).build();
        assertEquals(lang(new String[] {"fr"}), rule.getManifestValue(apk));
        assertFalse(new KeepNamesRule(DeviceSpec.getDefaultInstance()).isEnabled());
    }

    @Test
    public void deviceGroupRuleNeedsOneSharedGroup() {
        SharedLibraryRule rule = new SharedLibraryRule(DeviceSpec.newBuilder().addDeviceGroups("highend").build());
        ModuleTargeting module = ModuleTargeting.newBuilder().setDeviceGroupTargeting(
                DeviceGroupModuleTargeting.newBuilder().addValue("lowend").addValue("highend")).build();
        assertTrue(rule.isAllowed(rule.getConfigValue(module)));
        assertTrue(rule.isAllowed(rule.getConfigValue(ModuleTargeting.getDefaultInstance())));
        assertFalse(rule.isAllowed(DeviceGroupModuleTargeting.newBuilder().addValue("lowend").build()));
    }

    @Test
    public void normalizerSortsEachListOnItsOwn() {
        AbiTargeting abis = SortedCollections.sortEntries(AbiTargeting.newBuilder()
                .addValue(abi(AbiAlias.X86_64)).addValue(abi(AbiAlias.ARMEABI_V7A))
                .addAlternatives(abi(AbiAlias.X86)).addAlternatives(abi(AbiAlias.ARM64_V8A)).build());
        assertEquals(ImmutableList.of(abi(AbiAlias.ARMEABI_V7A), abi(AbiAlias.X86_64)), abis.getValueList());
        assertEquals(ImmutableList.of(abi(AbiAlias.ARM64_V8A), abi(AbiAlias.X86)), abis.getAlternativesList());

        // ABIs inside each multi-ABI are sorted first, then the sets compare element by element.
        MultiAbiTargeting sorted = SortedCollections.sortNodes(MultiAbiTargeting.newBuilder()
                .addValue(multi(AbiAlias.X86, AbiAlias.ARMEABI_V7A))
                .addValue(multi(AbiAlias.ARMEABI_V7A))
                .addValue(multi(AbiAlias.ARM64_V8A, AbiAlias.ARMEABI_V7A)).build());
        assertEquals(ImmutableList.of(multi(AbiAlias.ARMEABI_V7A), multi(AbiAlias.ARMEABI_V7A, AbiAlias.ARM64_V8A),
                multi(AbiAlias.ARMEABI_V7A, AbiAlias.X86)), sorted.getValueList());

        // Densities sort by dpi whether given as an alias or as a number.
        ScreenDensity xhdpi = ScreenDensity.newBuilder().setDensityAlias(ScreenDensity.DensityAlias.XHDPI).build();
        ScreenDensity dpi100 = ScreenDensity.newBuilder().setDensityDpi(100).build();
        ScreenDensity ldpi = ScreenDensity.newBuilder().setDensityAlias(ScreenDensity.DensityAlias.LDPI).build();
        assertEquals(ImmutableList.of(dpi100, ldpi, xhdpi), SortedCollections.sortRules(
                ScreenDensityTargeting.newBuilder().addValue(xhdpi).addValue(ldpi).addValue(dpi100).build()).getValueList());

        assertEquals(ImmutableList.of(Int32Value.of(1), Int32Value.of(3), Int32Value.of(7)),
                SortedCollections.toSortedIndex(ImmutableList.of(Int32Value.of(7), Int32Value.of(1), Int32Value.of(3))));
    }

    @Test
    public void readersPutValuesBeforeAlternatives() {
        ApkTargeting apk = ApkTargeting.newBuilder()
                .setAbiTargeting(AbiTargeting.newBuilder().addValue(abi(AbiAlias.X86))
                        .addAlternatives(abi(AbiAlias.ARM64_V8A)).addAlternatives(abi(AbiAlias.X86)))
                .setDeviceTierTargeting(DeviceTierTargeting.newBuilder().addValue(Int32Value.of(2))
                        .addAlternatives(Int32Value.of(0)).addAlternatives(Int32Value.of(1)))
                .build();
        assertEquals(ImmutableList.of(abi(AbiAlias.X86), abi(AbiAlias.ARM64_V8A)),
                FieldExtractor.collectEntries(apk).asList());
        assertEquals(ImmutableList.of(2, 0, 1), FieldExtractor.collectIntegers(apk).asList());
        assertEquals(ImmutableList.of(2), FieldExtractor.collectPrimaryIds(apk).asList());
    }
}
