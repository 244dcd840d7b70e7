/*
 * Holds a Sink built from newly constructed SinkOptions, paired with a strict flag fixed at
 * construction.
 */
package app.dispatch2;

import app.dispatch3.SinkOptions;

public final class ConfigHolder {
    public final Sink sink;
    public final boolean strict;

    public ConfigHolder(boolean strict) {
        SinkOptions options = new SinkOptions();
        this.sink = new Sink(options);
        this.strict = strict;
    }
}
