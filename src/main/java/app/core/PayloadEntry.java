package app.core;

import dexgen.RegisterOperand;

/**
 * A fill-array-data instruction and the dex instruction written for it; its element data is
 * written as a payload after the method's code, and the dex instruction points at it.
 */
public final class PayloadEntry {
    public final FillArrayData instruction;
    public final RegisterOperand dexInstruction;

    public PayloadEntry(FillArrayData instruction, RegisterOperand dexInstruction) {
        this.instruction = instruction;
        this.dexInstruction = dexInstruction;
    }
}
