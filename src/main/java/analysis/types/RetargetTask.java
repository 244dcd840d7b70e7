package analysis.types;

import app.core.RetargetHelper;
import app.core.SymbolTables;

/**
 * The builder a Retargeter hands the synthesizer for the target side of a retargeting; it takes
 * the class synthesized for the source side.
 */
public final class RetargetTask {
    public final RetargetHelper helper;
    public final ClassDecl source;
    public final SymbolTables tables;

    public RetargetTask(RetargetHelper helper, ClassDecl source, SymbolTables tables) {
        this.helper = helper;
        this.source = source;
        this.tables = tables;
    }
}
