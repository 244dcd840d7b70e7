package app.core;

/** Refuses items that must not reach it: reject always throws. */
public final class ItemValidator {

    /** Throws a FlowException naming the item; declared to return one so callers can write throw. */
    public static FlowException reject(Object item) {
        throw new FlowException("Unexpected item: " + item);
    }
}
