package app.core;

/**
 * Holds the shared empty set that EmptySet2.clone hands back.
 */
public final class EmptySetHolder {
    public static final EmptySet2 INSTANCE = new EmptySet2();

    private EmptySetHolder() {
    }
}
