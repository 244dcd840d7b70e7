package app.core;

import analysis.types.Entry;
import analysis.types.Target;

/**
 * The method a lambda instance runs, as a dispatch target.
 */
public final class SingleTarget implements Target {
    public final Entry entry;

    public SingleTarget(Entry entry) {
        this.entry = entry;
    }
}
