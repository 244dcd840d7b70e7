package app.core;

/** One member target of a dispatch or retarget entry; SymbolTables holds three of them. */
public class Table {
    /** The member this target stands for. */
    public analysis.types.MethodRef reference;
    /** The kind of synthetic class that holds it. */
    public analysis.synthesis.SyntheticKinds.Kind signature;
}
