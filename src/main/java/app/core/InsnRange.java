package app.core;

import ir.Insn;

/** The first and last instruction of a covered range; both ends are moved when an instruction is replaced. */
public final class InsnRange {
    public Insn start;
    public Insn end;
}
