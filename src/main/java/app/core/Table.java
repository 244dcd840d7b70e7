package app.core;

/** One member target of a dispatch or retarget entry; SymbolTables holds three of them. */
public class Table {
}
