package analysis.types;

import origin.OriginRef;

/**
 * Something declared in a class; owner is the class that declares it.
 */
public class Symbol {
    public final ClassType owner;
    /** The symbol's export links; ExportConsumer collects their targets and then clears them. */
    public SymbolLink[] exportLinks = SymbolLink.EMPTY;
    /** Where the symbol was read from; the unknown origin unless set. */
    public OriginRef origin = OriginRef.DEFAULT;

    public Symbol(ClassType owner) {
        this.owner = owner;
    }

    public OriginRef getOrigin() {
        return this.origin;
    }

    /** Whether the symbol is public; only declarations with access flags can be. */
    public boolean isPublic() {
        return false;
    }

    /** Whether the symbol is an interface; only class declarations can be. */
    public boolean isInterface() {
        return false;
    }
}
