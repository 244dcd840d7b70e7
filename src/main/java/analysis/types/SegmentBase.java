package analysis.types;

import app.core.Checks;

/** An item that hands itself, and the items it holds, to a collector. */
public abstract class SegmentBase {

    public abstract void accept(Checks checks);

    /** Hands every item to the collector, in order. */
    public static void acceptAll(Checks checks, SegmentBase[] items) {
        for (SegmentBase item : items) {
            item.accept(checks);
        }
    }
}
