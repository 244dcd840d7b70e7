package app.core;

import analysis.types.ClassType;

/** The key a visitor receives a spec under, built from the spec's class reference. */
public final class SpecKey {
    public final ClassType reference;

    public SpecKey(ClassType reference) {
        this.reference = reference;
    }
}
