package app.core;

/**
 * Base of the int-keyed access types; it declares no members of its own.
 */
public interface IndexedBase {
}
