package ir;

import app.symbols.SymbolRef;

/** A dex instruction placed at an offset of its method's code; swapped by identity when rewritten. */
public abstract class Insn implements SymbolRef {
    public int offset;
}
