package app.core;

/** Shared key sets. */
public final class KeySets {
    public static final EmptyKeySet EMPTY_SET = new EmptyKeySet();

    private KeySets() {
    }
}
