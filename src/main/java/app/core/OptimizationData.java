package app.core;

/** Optimization facts recorded for a method; OptimizationHolder.NONE is the default. */
public class OptimizationData {
    /** Whether this is the default data, which a definition need not store. */
    public boolean isDefault() {
        return this == OptimizationHolder.NONE;
    }
}
