package ir;

import com.google.common.base.Equivalence;

/**
 * Two instructions are equivalent when they would be written as the same dex instruction after
 * register allocation.
 */
public final class InstructionEquivalence extends Equivalence<Instruction> {
    public final IrCode code;
    public final RegisterPlanner allocator;

    public InstructionEquivalence(IrCode code, RegisterPlanner allocator) {
        this.code = code;
        this.allocator = allocator;
    }

    @Override
    protected boolean doEquivalent(Instruction a, Instruction b) {
        return a.identicalAfterRegisterAllocation(b, allocator, code.options);
    }

    @Override
    protected int doHash(Instruction instruction) {
        int hash = instruction.getClass().hashCode();
        if (instruction.outValue != null && instruction.outValue.needsRegister()) {
            hash = hash * 31 + allocator.getRegisterForValue(instruction.number, instruction.outValue);
        }
        return hash * 31 + instruction.inValues.size();
    }
}
