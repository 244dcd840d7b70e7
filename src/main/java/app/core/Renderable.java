package app.core;

/**
 * What a span renders to; its users only pass it on.
 */
public interface Renderable {
}
