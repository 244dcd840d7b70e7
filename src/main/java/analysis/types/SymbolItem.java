package analysis.types;

/** A definition as KindConsumer receives it; it declares no members. */
public interface SymbolItem {
}
