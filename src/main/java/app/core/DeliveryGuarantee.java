package app.core;

/**
 * An enumeration of the different level of delivery guarantee.
 */
public enum DeliveryGuarantee {
    /**
     * Declaration order fixes ordinal(), so reordering changes ordinal values and compareTo
     * results.
     */
    AT_MOST_ONCE,
    EXACTLY_ONCE,
    AT_LEAST_ONCE
}
