package app.core;

import java.util.Iterator;

/** An iterator over the elements of a collection view or a map's slots. */
public interface Cursor extends Iterator {
}
