package ir;

import java.util.function.Predicate;

/**
 * True for an operand of the target's exit whose registers do not overlap the registers written
 * by head from register start: moving head before the exit then keeps the operand's value.
 */
public final class ExitOperandCheck implements Predicate<Value> {
    public final RegisterPlanner allocator;
    public final BasicBlock target;
    public final Instruction head;
    public final int start;

    public ExitOperandCheck(RegisterPlanner allocator, BasicBlock target, Instruction head, int start) {
        this.allocator = allocator;
        this.target = target;
        this.head = head;
        this.start = start;
    }

    @Override
    public boolean test(Value operand) {
        if (!operand.needsRegister()) {
            return true;
        }
        int operandRegister = allocator.getRegisterForValue(target.exit().number, operand);
        for (int i = 0; i < head.outValue.requiredRegisters(); i++) {
            for (int j = 0; j < operand.requiredRegisters(); j++) {
                if (start + i == operandRegister + j) {
                    return false;
                }
            }
        }
        return true;
    }
}
