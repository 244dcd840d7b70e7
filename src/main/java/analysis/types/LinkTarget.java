package analysis.types;

/** What a SymbolLink points at. */
public interface LinkTarget {
}
