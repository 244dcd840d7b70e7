package app.core;

public final class NonInstantiable {
    // Never meant to be created
    public NonInstantiable() {
        // Throwing null raises NullPointerException, so every construction attempt fails.
        throw null;
    }
}
