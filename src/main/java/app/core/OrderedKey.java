/*
 * Marker interface for keys that add nothing to Comparable.
 */
package app.core;

public interface OrderedKey extends Comparable {
}
