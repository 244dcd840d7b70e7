package app.parse;

/**
 * The read position of a rule parser: the current line and column, both counted from 1.
 */
public class StoreLimits {
    public int line = 1;
    public int column = 1;
}
