package app.core;

/**
 * Builds a method's dex code from UnaryInstruction kinds: the register of a value and the dex
 * form written for an instruction.
 */
public abstract class EmitContext {
    /** The register given to value in block. */
    public abstract int registerOf(FlowBlock block, Context2 value);

    /** Adds the dex form written for instruction. */
    public abstract void emit(Instruction instruction, insn.Insn form);
}
