package app.bundle;

import app.functions.KeyFunction;
import app.functions.ValueFunction;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import s5.i1_2;
import s5.u2_2;
import s5.w_2;

import app.proto2.g1_2;

import app.proto.Envelope;

import apksig.IntKeyFunction;

/**
 * Comparators and helpers that rebuild messages with their repeated fields in a fixed order.
 */
public final class SortedCollections {
    public static final Comparator<Envelope.Scalar> entryOrder;
    public static final Comparator<Envelope.MappingEntry> mapOrder;
    public static final Comparator<Envelope.KeyedEntry> pairOrder;
    public static final Comparator<Envelope.RankedEntry> ruleOrder;
    public static final Comparator<Envelope.SingleMessage> groupOrder;
    public static final Comparator<Envelope.IntValueMessage> itemOrder;

    static {
        entryOrder = Comparator.comparing(new ValueFunction(15));
        // The key from BundleFunction(7) is compared with the wrapped comparator of
        // KeyFunction(16) keys, not by natural order.
        mapOrder = Comparator.comparing(new BundleFunction(7),
                new u2_2(Comparator.comparing(new KeyFunction(16))));
        pairOrder = Comparator.comparing(new ValueFunction(16));
        ruleOrder = Comparator.comparingInt(new IntKeyFunction(2));
        groupOrder = Comparator.comparing(new KeyFunction(17));
        itemOrder = Comparator.comparing(new ValueFunction(17));
    }

    /**
     * Builds a new message in which values and otherValues are each sorted with the same order.
     * The two lists stay in their own fields and are never merged.
     */
    public static Envelope.PairList sortEntries(Envelope.PairList list) {
        Envelope.PairList.Builder builder = Envelope.PairList.DEFAULT_INSTANCE.b();
        i1_2 entries = i1_2.B((Collection) list.values, entryOrder);
        g1_2<Envelope.Scalar, Envelope.Scalar.Builder, Object> repeatedBuilder = builder.valuesBuilder;
        // With no field builder the sorted list is copied straight into the plain list. Otherwise
        // it goes through the field builder.
        if (repeatedBuilder == null) {
            builder.ensureValuesIsMutable();
            s7.b_2.a_2.B(entries, builder.values);
            builder.V();
        } else {
            repeatedBuilder.b(entries);
        }
        builder.addAllOtherValues(i1_2.B((Collection) list.otherValues, entryOrder));
        return builder.q();
    }

    public static Envelope.Detail sortNodes(Envelope.Detail detail) {
        Envelope.Detail.Builder builder = Envelope.Detail.DEFAULT_INSTANCE.b();
        int ignored = i1_2.w;
        // Each element is converted before sorting, so mapOrder compares the converted form.
        builder.addAllValues((Iterable) detail.values.stream().map(new ValueFunction(18)).sorted(mapOrder).collect(w_2.a));
        builder.addAllOtherValues((Iterable) detail.otherValues.stream().map(new BundleFunction(9)).sorted(mapOrder).collect(w_2.a));
        return builder.q();
    }

    public static Envelope.Meta sortRules(Envelope.Meta meta) {
        Envelope.Meta.Builder builder = Envelope.Meta.DEFAULT_INSTANCE.b();
        i1_2 entries = i1_2.B((Collection) meta.values, ruleOrder);
        g1_2<Envelope.RankedEntry, Envelope.RankedEntry.Builder, Object> repeatedBuilder = builder.valuesBuilder;
        if (repeatedBuilder == null) {
            builder.ensureValuesIsMutable();
            s7.b_2.a_2.B(entries, builder.values);
            builder.V();
        } else {
            repeatedBuilder.b(entries);
        }
        builder.addAllOtherValues(i1_2.B((Collection) meta.otherValues, ruleOrder));
        return builder.q();
    }

    public static Envelope.Attachment sortGroups(Envelope.Attachment attachment) {
        Envelope.Attachment.Builder builder = Envelope.Attachment.newBuilder();
        i1_2 entries = i1_2.B((Collection) attachment.values, groupOrder);
        g1_2<Envelope.SingleMessage, Envelope.SingleMessage.Builder, Object> repeatedBuilder = builder.valuesBuilder;
        if (repeatedBuilder == null) {
            builder.ensureValuesIsMutable();
            s7.b_2.a_2.B(entries, builder.values);
            builder.V();
        } else {
            repeatedBuilder.b(entries);
        }
        builder.addAllOtherValues(i1_2.B((Collection) attachment.otherValues, groupOrder));
        return builder.q();
    }

    public static Envelope.Payload sortItems(Envelope.Payload payload) {
        Envelope.Payload.Builder builder = Envelope.Payload.DEFAULT_INSTANCE.b();
        i1_2 entries = i1_2.B((Collection) payload.values, itemOrder);
        g1_2<Envelope.IntValueMessage, Envelope.IntValueMessage.Builder, Object> repeatedBuilder = builder.valuesBuilder;
        if (repeatedBuilder == null) {
            builder.ensureValuesIsMutable();
            s7.b_2.a_2.B(entries, builder.values);
            builder.V();
        } else {
            repeatedBuilder.b(entries);
        }
        builder.addAllOtherValues(i1_2.B((Collection) payload.otherValues, itemOrder));
        return builder.q();
    }

    /**
     * Elements are converted, sorted in natural order, and converted back. The converted form must
     * be Comparable, or sorting throws ClassCastException.
     */
    public static i1_2 toSortedIndex(List list) {
        int ignored = i1_2.w;
        return (i1_2) list.stream()
                .map(new BundleFunction(8))
                .sorted()
                .map(new KeyFunction(18))
                .collect(w_2.a);
    }
}
