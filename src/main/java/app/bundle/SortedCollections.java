/*
 * Holds fixed comparators for targeting value types and uses them to build copies of targeting
 * messages with sorted lists. Each sort method starts from a fresh builder, so the input message
 * is left unchanged. Only values and alternatives are carried over; any other field of the input
 * is not copied. toSortedIndex maps elements through BundleFunction(8), sorts them by natural
 * order and maps them back through KeyFunction(18).
 */
package app.bundle;

import app.functions.KeyFunction;
import app.functions.ValueFunction;

import java.util.Comparator;
import java.util.List;

import com.android.bundle.Targeting;
import com.google.common.collect.Comparators;
import com.google.common.collect.ImmutableList;

import apksig.IntKeyFunction;

public final class SortedCollections {
    public static final Comparator<Targeting.Abi> entryOrder;
    public static final Comparator<Targeting.MultiAbi> mapOrder;
    public static final Comparator<Targeting.Sanitizer> pairOrder;
    public static final Comparator<Targeting.ScreenDensity> ruleOrder;
    public static final Comparator<Targeting.SdkVersion> groupOrder;
    public static final Comparator<Targeting.TextureCompressionFormat> itemOrder;

    static {
        // The comparators are built once, when the class loads, and shared by every sort method;
        // each one orders elements by a key taken from the element.
        entryOrder = Comparator.comparing(new ValueFunction(15));
        // The ABI lists from BundleFunction(7) are compared element by element by the
        // KeyFunction(16) keys, not by natural order.
        mapOrder = Comparator.comparing(new BundleFunction(7),
                Comparators.lexicographical(Comparator.comparing(new KeyFunction(16))));
        pairOrder = Comparator.comparing(new ValueFunction(16));
        // comparingInt compares the int key directly, without boxing it.
        ruleOrder = Comparator.comparingInt(new IntKeyFunction(2));
        groupOrder = Comparator.comparing(new KeyFunction(17));
        itemOrder = Comparator.comparing(new ValueFunction(17));
    }

    /**
     * Builds a new message in which values and alternatives are each sorted with the same order.
     * The two lists stay in their own fields and are never merged.
     */
    public static Targeting.AbiTargeting sortEntries(Targeting.AbiTargeting list) {
        Targeting.AbiTargeting.Builder builder = Targeting.AbiTargeting.newBuilder();
        // sortedCopyOf is stable, so entries with equal keys keep their input order.
        builder.addAllValue(ImmutableList.sortedCopyOf(entryOrder, list.getValueList()));
        builder.addAllAlternatives(ImmutableList.sortedCopyOf(entryOrder, list.getAlternativesList()));
        return builder.build();
    }

    public static Targeting.MultiAbiTargeting sortNodes(Targeting.MultiAbiTargeting detail) {
        Targeting.MultiAbiTargeting.Builder builder = Targeting.MultiAbiTargeting.newBuilder();
        // Values are mapped by ValueFunction(18) and alternatives by BundleFunction(9) before
        // sorting, so mapOrder compares the mapped elements, not the stored ones.
        builder.addAllValue((Iterable) detail.getValueList().stream().map(new ValueFunction(18)).sorted(mapOrder).collect(ImmutableList.toImmutableList()));
        builder.addAllAlternatives((Iterable) detail.getAlternativesList().stream().map(new BundleFunction(9)).sorted(mapOrder).collect(ImmutableList.toImmutableList()));
        return builder.build();
    }

    public static Targeting.ScreenDensityTargeting sortRules(Targeting.ScreenDensityTargeting meta) {
        Targeting.ScreenDensityTargeting.Builder builder = Targeting.ScreenDensityTargeting.newBuilder();
        // Densities are ordered by the int key from IntKeyFunction(2), and equal keys keep their
        // order.
        builder.addAllValue(ImmutableList.sortedCopyOf(ruleOrder, meta.getValueList()));
        builder.addAllAlternatives(ImmutableList.sortedCopyOf(ruleOrder, meta.getAlternativesList()));
        return builder.build();
    }

    public static Targeting.SdkVersionTargeting sortGroups(Targeting.SdkVersionTargeting attachment) {
        Targeting.SdkVersionTargeting.Builder builder = Targeting.SdkVersionTargeting.newBuilder();
        // SDK versions are ordered by the key from KeyFunction(17), each list on its own.
        builder.addAllValue(ImmutableList.sortedCopyOf(groupOrder, attachment.getValueList()));
        builder.addAllAlternatives(ImmutableList.sortedCopyOf(groupOrder, attachment.getAlternativesList()));
        return builder.build();
    }

    public static Targeting.TextureCompressionFormatTargeting sortItems(Targeting.TextureCompressionFormatTargeting payload) {
        Targeting.TextureCompressionFormatTargeting.Builder builder = Targeting.TextureCompressionFormatTargeting.newBuilder();
        builder.addAllValue(ImmutableList.sortedCopyOf(itemOrder, payload.getValueList()));
        builder.addAllAlternatives(ImmutableList.sortedCopyOf(itemOrder, payload.getAlternativesList()));
        return builder.build();
    }

    public static ImmutableList toSortedIndex(List list) {
        // The natural-order sort needs the mapped elements to be Comparable; otherwise it throws
        // ClassCastException. An empty list gives an empty list.
        return (ImmutableList) list.stream()
                .map(new BundleFunction(8))
                .sorted()
                .map(new KeyFunction(18))
                .collect(ImmutableList.toImmutableList());
    }
}
