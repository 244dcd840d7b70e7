package app.core;

/**
 * What an encoded value hands the items it refers to.
 */
public interface ResetTarget {
}
