package app.core;

/**
 * Shared state of the hash functions; a streaming hasher reads mode when it is made, and no
 * hasher's result depends on it.
 */
public final class HashSupport {
    public static int mode;

    private HashSupport() {
    }
}
