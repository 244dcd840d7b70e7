package app.core;

/**
 * Marker for sources that supply data to a reader; it declares no members.
 */
public interface DataSource {
}
