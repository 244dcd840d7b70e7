package analysis.types;

/** A link from a symbol to what it points at; a symbol without links holds the shared EMPTY array. */
public final class SymbolLink {
    /** The array of no links, shared by every symbol whose links are cleared. */
    public static final SymbolLink[] EMPTY = new SymbolLink[0];

    /** What the link points at. */
    public final Object target;

    public SymbolLink(Object target) {
        this.target = target;
    }
}
