/*
 * Flattens each targeting dimension into an immutable set and also builds SDK-version targeting
 * messages. Because values are added before alternatives, an element found in both lists keeps its
 * position among the values. makeUnit, wrapUnit and wrapGroup can be chained to turn one minimum
 * into a variant targeting. That variant's SDK targeting has a single value and no alternatives.
 */
package app.bundle;

import app.functions.KeyFunction;
import app.functions.ValueFunction;

import com.android.bundle.Targeting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Streams;
import com.google.protobuf.Int32Value;

/**
 * Reads the values and alternatives of an APK's targeting dimensions into single collections.
 */
public final class FieldExtractor {
    /**
     * The values come first, followed by the alternatives, each in stored order.
     */
    public static ImmutableSet<Targeting.Abi> collectEntries(Targeting.ApkTargeting manifest) {
        // The set builder keeps insertion order and drops repeats: values [A] with alternatives
        // [B, A] give [A, B].
        ImmutableSet.Builder builder = ImmutableSet.builder();
        builder.addAll(ImmutableSet.copyOf(manifest.getAbiTargeting().getValueList()));
        builder.addAll(ImmutableSet.copyOf(manifest.getAbiTargeting().getAlternativesList()));
        return builder.build();
    }

    public static ImmutableSet<String> collectStrings(Targeting.ApkTargeting manifest) {
        // Streams.concat keeps the values-then-alternatives order, and toImmutableSet keeps only
        // the first copy of a repeated string.
        return (ImmutableSet) Streams.concat(manifest.getCountrySetTargeting().getValueList().stream(),
                manifest.getCountrySetTargeting().getAlternativesList().stream()).collect(ImmutableSet.toImmutableSet());
    }

    public static ImmutableSet<Targeting.ScreenDensity> collectRules(Targeting.ApkTargeting manifest) {
        ImmutableSet.Builder builder = ImmutableSet.builder();
        builder.addAll(ImmutableSet.copyOf(manifest.getScreenDensityTargeting().getValueList()));
        builder.addAll(ImmutableSet.copyOf(manifest.getScreenDensityTargeting().getAlternativesList()));
        return builder.build();
    }

    public static ImmutableSet<Integer> collectIntegers(Targeting.ApkTargeting manifest) {
        // Each tier is mapped by KeyFunction(19) before collecting, so duplicates are judged on
        // the mapped integers, not on the stored entries.
        return (ImmutableSet) Streams.concat(manifest.getDeviceTierTargeting().getValueList().stream(), manifest.getDeviceTierTargeting().getAlternativesList().stream())
                .map(new KeyFunction(19))
                .collect(ImmutableSet.toImmutableSet());
    }

    /**
     * Only the values are read. Unlike collectIntegers, alternatives are left out.
     */
    public static ImmutableSet<Integer> collectPrimaryIds(Targeting.ApkTargeting manifest) {
        // This uses ValueFunction(19), not the KeyFunction(19) used by collectIntegers, so the two
        // sets are not built with the same mapping.
        return (ImmutableSet) manifest.getDeviceTierTargeting().getValueList().stream()
                .map(new ValueFunction(19))
                .collect(ImmutableSet.toImmutableSet());
    }

    public static ImmutableSet<String> collectNames(Targeting.ApkTargeting manifest) {
        ImmutableSet.Builder builder = ImmutableSet.builder();
        // Language strings follow the same ordering and duplicate rule as collectEntries.
        builder.addAll(ImmutableSet.copyOf(manifest.getLanguageTargeting().getValueList()));
        builder.addAll(ImmutableSet.copyOf(manifest.getLanguageTargeting().getAlternativesList()));
        return builder.build();
    }

    public static ImmutableSet<Targeting.MultiAbi> collectMappings(Targeting.ApkTargeting manifest) {
        ImmutableSet.Builder builder = ImmutableSet.builder();
        // Two multi-ABI entries count as one only if the whole messages are equal.
        builder.addAll(ImmutableSet.copyOf(manifest.getMultiAbiTargeting().getValueList()));
        builder.addAll(ImmutableSet.copyOf(manifest.getMultiAbiTargeting().getAlternativesList()));
        return builder.build();
    }

    /**
     * Builds an SDK version whose minimum is the given id, with no range check on it.
     */
    public static Targeting.SdkVersion makeUnit(int messageId) {
        Targeting.SdkVersion.Builder versionBuilder = Targeting.SdkVersion.newBuilder();
        // The minimum is wrapped in Int32Value, so it counts as set even when messageId is 0.
        versionBuilder.setMin(Int32Value.newBuilder().setValue(messageId).build());
        return versionBuilder.build();
    }

    public static Targeting.SdkVersionTargeting wrapUnit(Targeting.SdkVersion unit) {
        Targeting.SdkVersionTargeting.Builder builder = Targeting.SdkVersionTargeting.newBuilder();
        // Only this one value is added, and the result has no alternatives.
        builder.addValue(unit);
        return builder.build();
    }

    public static ImmutableSet<Targeting.TextureCompressionFormat> collectItems(Targeting.ApkTargeting manifest) {
        ImmutableSet.Builder builder = ImmutableSet.builder();
        // Texture formats follow the same values-first, drop-repeats rule.
        builder.addAll(ImmutableSet.copyOf(manifest.getTextureCompressionFormatTargeting().getValueList()));
        builder.addAll(ImmutableSet.copyOf(manifest.getTextureCompressionFormatTargeting().getAlternativesList()));
        return builder.build();
    }

    /**
     * The group is set as the SDK version targeting of a new variant targeting.
     */
    public static Targeting.VariantTargeting wrapGroup(Targeting.SdkVersionTargeting group) {
        Targeting.VariantTargeting.Builder builder = Targeting.VariantTargeting.newBuilder();
        // No other targeting dimension is set on the variant.
        builder.setSdkVersionTargeting(group);
        return builder.build();
    }
}
