package app.core;

/**
 * A node of the analysed code tree.
 */
public interface Node {
}
