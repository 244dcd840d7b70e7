package analysis.types;

import app.core.Qualifier;

/** A pair of method references with the scope and mode they were built under (SpecBuilder). */
public final class Spec {
    public final MethodRef first;
    public final MethodRef second;
    public final Qualifier scope;
    public final config.Mode mode;

    public Spec(MethodRef first, MethodRef second, Qualifier scope, config.Mode mode) {
        this.first = first;
        this.second = second;
        this.scope = scope;
        this.mode = mode;
    }
}
