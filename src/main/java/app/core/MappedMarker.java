package app.core;

/**
 * Marker carried by cursors over mapped lists; it declares no members.
 */
public interface MappedMarker {
}
