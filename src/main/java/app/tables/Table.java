package app.tables;

/**
 * One per-run table of a context cache; its users only hold it.
 */
public class Table {
}
