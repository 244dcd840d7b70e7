package app.dispatch3;

/** Options for a new Sink; a fresh instance holds the defaults. */
public final class SinkOptions {
}
