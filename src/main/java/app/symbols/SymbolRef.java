package app.symbols;

/** A reference to a symbol, held and swapped by identity (substitution entries, replace operators). */
public interface SymbolRef {
}
