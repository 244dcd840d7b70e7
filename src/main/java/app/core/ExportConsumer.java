/*
 * Moves a type parameter's export links into a collector. Kind 0 filters the symbol's exportLinks,
 * hands each kept link to a kind 1 instance that shares the same collector, then empties the
 * array. Kind 1 adds the link's target to the collector's target set, where duplicates collapse.
 */
package app.core;

import analysis.types.LinkPredicate;
import analysis.types.LinkTarget;
import analysis.types.Symbol;
import analysis.types.SymbolLink;
import analysis.types.TypeParameter;
import java.util.Arrays;
import java.util.Set;
import java.util.function.Consumer;
import util.MathUtil;

public final class ExportConsumer implements Consumer {
    public final int kind;
    public final SymbolCollector target;

    public ExportConsumer(SymbolCollector target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object item) {
        int kind = this.kind;
        SymbolCollector target = this.target;
        switch (kind) {
            case 0: {
                Symbol symbol = (TypeParameter) item;
                ExportConsumer next = new ExportConsumer(target, 1);
                Condition filter = BasicCondition.ALWAYS_TRUE;
                MathUtil.filter(Arrays.asList(symbol.exportLinks), new LinkPredicate(filter, 1)).forEach(next);
                // The array is cleared only after the stream has been fully consumed, so every
                // kept link is recorded first.
                symbol.exportLinks = SymbolLink.EMPTY;
                return;
            }
            default: {
                LinkTarget exportedSymbol = (LinkTarget) ((SymbolLink) item).target;
                ((Set) target.targets).add(exportedSymbol);
                return;
            }
        }
    }
}
