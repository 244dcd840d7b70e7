/*
 * Collects the settings for a Snapshot in public fields and then creates it with build(). The
 * fields are either set one at a time after the one-argument constructor, or copied from an
 * existing Snapshot by the two-argument constructor. Any field left unset keeps its declared
 * default, and the writer defaults to null. The strict flag is fixed when the builder is
 * constructed. build() creates the Snapshot, attaches the listener and then passes the finished
 * snapshot to hooks.
 */
package analysis.types;

import app.core.Counters;
import app.core.Filter;
import app.core.Filters;
import app.core.Listener;
import app.core.Listeners;
import events.SnapshotHooks;
import util.Consumers;

public final class Builder {

    public Scope scope;
    public Cache cache;

    public SQLiteEventStore store = SQLiteEventStore.DEFAULT;
    public Policy.Mode settings = Policy.DEFAULT;
    public ValueWriter writer = null;
    public Filter filter = Filters.NONE;
    public Listener listener = Listeners.NONE;
    public final SnapshotHooks hooks = Consumers.create();
    public final boolean strict;
    public boolean flag;

    public Builder(boolean strict) {
        this.strict = strict;
    }

    public Builder(boolean strict, Snapshot source) {
        this.scope = (Scope) source.scope;
        // A new Cache is made from the source's two limit values; the source's own cache object is
        // not carried over.
        this.cache = new Cache(source.limits.first, source.limits.second);
        this.settings = source.policy;
        this.store = source.store;
        this.writer = source.writer;
        this.filter = source.filter;
        Listener copied;
        if (source.listener instanceof Counters) {
            // counters are copied so the new snapshot does not share them with the source
            Counters counters = source.listener.asCounters();
            Counters copy = new Counters();
            copied = copy;
            copy.first = counters.first;
            copy.second = counters.second;
            copy.third = counters.third;
            copy.fourth = counters.fourth;
        } else {
            // Any listener that is not Counters is passed on as the same object, so both snapshots
            // share it.
            copied = source.listener;
        }
        this.listener = copied;
        this.flag = source.flag;
        this.strict = strict;
    }

    public Snapshot build() {
        Snapshot snapshot = new Snapshot(scope, cache, settings, store, writer, filter, flag, strict);
        // The Snapshot constructor takes no listener, so it is set here, before the hooks run.
        snapshot.listener = listener;
        // Hooks get the snapshot only after it is fully configured, listener included.
        hooks.accept(snapshot);
        return snapshot;
    }

}
