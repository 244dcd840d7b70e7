package ir;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import dex.DexFieldRef;
import positions.Position;

/**
 * An IR instruction in a basic block: its operands (inValues), the value it defines (outValue,
 * or null), its number after numbering for register allocation, and its source position.
 */
public abstract class Instruction {
    public BasicBlock block;
    public Value outValue;
    public final List<Value> inValues = new ArrayList<>();
    public final Set<Value> debugValues = Helpers.newSet();
    public int number = -1;
    public Position position = Position.NONE;

    protected Instruction(Value outValue, List<Value> inValues) {
        setOutValue(outValue);
        for (Value value : inValues) {
            this.inValues.add(value);
            value.users.add(this);
        }
    }

    public final void setOutValue(Value value) {
        this.outValue = value;
        if (value != null) {
            value.definition = this;
        }
    }

    /** The type of the defined value. */
    public ValueType outType() {
        return outValue.type;
    }

    /** The values kept alive for the debugger at this instruction. */
    public Set<Value> debugValues() {
        return debugValues;
    }

    /** True when the instruction kind may throw at run time. */
    public boolean instructionTypeCanThrow() {
        return false;
    }

    /** True when the non-value parts (opcode, constants, targets) are the same as other's. */
    public abstract boolean identicalNonValueParts(Instruction other);

    /**
     * True when both would be written as the same dex instruction: same kind and non-value parts,
     * and every value in the same register.
     */
    public boolean identicalAfterRegisterAllocation(Instruction other, RegisterPlanner allocator, CodeOptions options) {
        if (other.getClass() != getClass() || !identicalNonValueParts(other)) {
            return false;
        }
        if (options.debug && !PositionComparison.samePosition(position, other.position)) {
            return false;
        }
        if ((outValue == null) != (other.outValue == null)) {
            return false;
        }
        if (outValue != null && outValue.needsRegister() != other.outValue.needsRegister()) {
            return false;
        }
        if (outValue != null && outValue.needsRegister()
                && allocator.getRegisterForValue(number, outValue) != allocator.getRegisterForValue(other.number, other.outValue)) {
            return false;
        }
        if (inValues.size() != other.inValues.size()) {
            return false;
        }
        for (int i = 0; i < inValues.size(); i++) {
            Value value = inValues.get(i);
            Value otherValue = other.inValues.get(i);
            if (value.needsRegister() != otherValue.needsRegister()) {
                return false;
            }
            if (value.needsRegister()
                    && allocator.getArgumentOrAllocateRegisterForValue(number, value)
                            != allocator.getArgumentOrAllocateRegisterForValue(other.number, otherValue)) {
                return false;
            }
        }
        return true;
    }

    public boolean isMove() {
        return false;
    }

    public Move asMove() {
        return (Move) this;
    }

    /** True for an instruction that defines a constant. */
    public boolean isOutConstant() {
        return false;
    }

    public ConstNumber asConstNumber() {
        return (ConstNumber) this;
    }

    public boolean isJumpInstruction() {
        return false;
    }

    /** True for an instruction whose out value is another name for its operand. */
    public boolean isValueAlias() {
        return false;
    }

    public Instruction asValueAlias() {
        if (!isValueAlias()) {
            throw new IllegalStateException(getClass().getSimpleName() + " is not a value alias");
        }
        return this;
    }

    public boolean isFieldInstruction() {
        return false;
    }

    /** The field that a field instruction reads or writes. */
    public DexFieldRef fieldReference() {
        throw new IllegalStateException(getClass().getSimpleName() + " does not access a field");
    }

    public DebugLocalsChange asDebugLocalsChange() {
        return (DebugLocalsChange) this;
    }
}
