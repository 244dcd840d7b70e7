package bytecode;

import app.dex.DexInstruction;

/**
 * A dex arithmetic form on three operands (result register, left operand, right operand); kind
 * tells which operation of the form it is.
 */
public final class MaxInstruction extends DexInstruction {
    public final int registerA;
    public final int operandB;
    public final int operandC;
    public final int kind;

    public MaxInstruction(int registerA, int operandB, int operandC, int kind) {
        this.registerA = registerA;
        this.operandB = operandB;
        this.operandC = operandC;
        this.kind = kind;
    }
}
