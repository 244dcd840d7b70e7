/*
 * Abstract class declaring no members; it only extends BaseMarker.
 */
package app.core;

public abstract class TypedMarker extends BaseMarker {
}
