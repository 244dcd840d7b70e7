package app.core;

import analysis.types.Entry;
import analysis.types.Lookup;

/**
 * A dispatch target found through a wider override: target is what runs, accessOverride the
 * package-private override it stands in for.
 */
public final class ChainedLookup implements Lookup {
    public final Entry target;
    public final Entry accessOverride;

    public ChainedLookup(Entry target, Entry accessOverride) {
        this.target = target;
        this.accessOverride = accessOverride;
    }

    @Override
    public Entry head() {
        return target;
    }
}
