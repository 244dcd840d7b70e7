package app.core;

/**
 * Something an indexed reference points into; it declares no members.
 */
public interface RefTarget {
}
