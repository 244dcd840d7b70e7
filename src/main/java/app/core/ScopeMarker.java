/*
 * Empty interface; it declares no members, so it only marks the types that implement it.
 */
package app.core;

public interface ScopeMarker {}
