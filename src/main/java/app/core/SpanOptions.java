package app.core;

/**
 * Flags that shape a new span.
 */
public final class SpanOptions {
    public final int flags;

    public SpanOptions(int flags) {
        this.flags = flags;
    }
}
