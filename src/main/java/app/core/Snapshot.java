package app.core;

/** A snapshot made from its Builder (FunctionFactory kind 13). */
public final class Snapshot {
    public final Builder builder;

    public Snapshot(Builder builder) {
        this.builder = builder;
    }

    /** Collects what a Snapshot is made from. */
    public static class Builder {
    }
}
