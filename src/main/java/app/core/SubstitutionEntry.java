/*
 * Pairs two symbol references with an ordered flag. first and second may be reassigned later,
 * while ordered is fixed at construction.
 */
package app.core;

import app.symbols.SymbolRef;

public final class SubstitutionEntry {

    /**
     * 第一个符号引用。
     */
    public SymbolRef first;

    /**
     * 第二个符号引用。
     */
    public SymbolRef second;

    public final boolean ordered;

    public SubstitutionEntry(SymbolRef first, SymbolRef second, boolean ordered) {
        this.first = first;
        this.second = second;
        this.ordered = ordered;
    }
}
