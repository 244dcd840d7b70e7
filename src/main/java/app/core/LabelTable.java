package app.core;

/**
 * The labels of a method's code, numbered in the order they stand.
 */
public interface LabelTable {
    /** The number of label. */
    int indexOf(LabelNode label);
}
