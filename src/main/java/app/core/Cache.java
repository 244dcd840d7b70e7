package app.core;

/**
 * A per-run cache a provider or a context cache holds; its users only pass it on.
 */
public class Cache {
}
