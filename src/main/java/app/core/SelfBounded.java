package app.core;

/**
 * Marker for types whose parameter is bounded by this interface.
 */
public interface SelfBounded<T extends SelfBounded<?>>
{

}
