package app.core;

/**
 * Adds no members to BaseMarker; it serves only as a type.
 */
public interface TypedMarker extends BaseMarker {
}
