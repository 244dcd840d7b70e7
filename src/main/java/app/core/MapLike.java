package app.core;

/**
 * Marker for map-shaped types of the copied collection library; it declares no members.
 */
public interface MapLike {
}
