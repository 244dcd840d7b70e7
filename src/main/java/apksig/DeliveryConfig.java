package apksig;

/** How a module is delivered, as the module's manifest declares it. */
public abstract class DeliveryConfig {
    /** Whether the module is delivered on demand. */
    public abstract boolean isOnDemand();

    /** Whether the module is delivered right after install (fast-follow). */
    public abstract boolean isFastFollow();
}
