package app.core;

import java.util.ListIterator;

/** A list iterator over ints that can step both ways without boxing. */
public interface IntCursor extends ListIterator {
    int nextInt();

    int previousInt();
}
