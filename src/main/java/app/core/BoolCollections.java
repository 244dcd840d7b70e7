package app.core;

/** Shared boolean collections. */
public final class BoolCollections {
    public static final EmptyBoolCollection EMPTY_COLLECTION = new EmptyBoolCollection();

    private BoolCollections() {
    }
}
