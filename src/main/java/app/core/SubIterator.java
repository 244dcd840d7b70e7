package app.core;

import java.util.ListIterator;

/** The entry iterator a sorted sub-map's entry set hands out. */
public interface SubIterator extends ListIterator {
}
