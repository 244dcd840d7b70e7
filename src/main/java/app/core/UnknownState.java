package app.core;

/**
 * The state of a value whose constant is not known; one shared instance.
 */
public final class UnknownState extends ValueState {
    public static final UnknownState INSTANCE = new UnknownState();

    private UnknownState() {
    }
}
