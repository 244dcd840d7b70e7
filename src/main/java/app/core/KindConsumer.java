/*
 * Hands an item to ItemValidator.reject under the cast chosen by kind, then throws; kind 0 expects
 * a ClassType, kind 1 a MemberItem, any other kind a SymbolItem.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.MemberItem;
import analysis.types.SymbolItem;
import java.util.function.Consumer;

/**
 * Every kind hands its item to reject, which throws, so accept never returns normally.
 */
public final class KindConsumer implements Consumer {

    /**
     * Selects the cast; an item of another type fails with ClassCastException before reject runs.
     */
    public final int kind;
    public final ItemValidator owner;

    public KindConsumer(ItemValidator owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                ClassType classType = (ClassType) o;
                ItemValidator.reject(classType);
                // always ends in an exception
                throw null;
            }
            case 1: {
                MemberItem member = (MemberItem) o;
                ItemValidator.reject(member);
                // Even if reject returned, throw null ends accept with a NullPointerException.
                throw null;
            }
            default: {
                SymbolItem symbol = (SymbolItem) o;
                ItemValidator.reject(symbol);
                throw null;
            }
        }
    }


}
