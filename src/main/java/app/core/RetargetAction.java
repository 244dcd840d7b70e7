package app.core;

/**
 * The builder a Retargeter hands the synthesizer for the source side of a retargeting: its helper,
 * a kind, and the retargeting's tables.
 */
public final class RetargetAction {
    public final RetargetHelper helper;
    public final int kind;
    public final SymbolTables tables;

    public RetargetAction(RetargetHelper helper, int kind, SymbolTables tables) {
        this.helper = helper;
        this.kind = kind;
        this.tables = tables;
    }
}
