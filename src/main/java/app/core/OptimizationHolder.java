package app.core;

/** Holds the default optimization data of a method with no recorded facts. */
public final class OptimizationHolder {
    public static final OptimizationData NONE = new OptimizationData();

    private OptimizationHolder() {
    }
}
