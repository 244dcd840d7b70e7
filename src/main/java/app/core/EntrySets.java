package app.core;

/** Shared entry sets. */
public final class EntrySets {
    public static final EmptyEntrySet EMPTY_SET = new EmptyEntrySet();

    private EntrySets() {
    }
}
