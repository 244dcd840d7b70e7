package app.core;

/** Holds the shared empty sorted set that EmptySortedSet's views and clone hand back. */
public final class EmptyHolder {
    public static final EmptySortedSet INSTANCE = new EmptySortedSet();

    private EmptyHolder() {
    }
}
