package app.dispatch2;

import app.dispatch3.SinkOptions;

/** The sink a ConfigHolder writes to, built from its own options. */
public final class Sink {
    public final SinkOptions options;

    public Sink(SinkOptions options) {
        this.options = options;
    }
}
