/*
 * List iterator type that also carries the MappedMarker interface.
 */
package app.core;

import java.util.ListIterator;

public interface ListCursor extends ListIterator, MappedMarker {
}
