package app.check;

import app.proto.Envelope;

import com.google.common.collect.ImmutableSet;

/** Static helpers of the device checks. */
public final class Formatters {
    private Formatters() {
    }

    /**
     * The set of ABI values of a multi-ABI dimension: each entry's value, in order, without
     * repeats (the rule AbiSupportValidator.collectAppAbis applies to its group's items).
     */
    public static ImmutableSet describe(Envelope.RepeatedEntry dimension) {
        return (ImmutableSet) dimension.scalars.stream()
                .map(Envelope.Scalar::getValue)
                .collect(ImmutableSet.toImmutableSet());
    }
}
