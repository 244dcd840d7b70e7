package app.core;

import java.util.Set;

import analysis.types.ResolveContext;

/**
 * An instruction of the intermediate code that reads one value (its operand) and defines another
 * (its result), in the naming its kinds use: each kind says its opcode, its type, how it is
 * compared, written and recorded.
 */
public abstract class UnaryInstruction extends Instruction {
    /** The value the instruction defines. */
    public final Context2 result;
    /** The block holding the instruction. */
    public FlowBlock block;

    /** An instruction defining result from the single input operand. */
    protected UnaryInstruction(Context2 result, Context2 operand) {
        this.result = result;
        this.inputs.add(operand);
    }

    /** The value the instruction reads. */
    public Context2 operand() {
        return (Context2) this.inputs.get(0);
    }

    @Override
    public Context2 outValue() {
        return this.result;
    }

    /** The number of the instruction's kind. */
    public abstract int getOpcode();

    /** The type of the value it defines. */
    public abstract TypeInfo toValueType(ResolveContext context);

    /** Whether other does the same as this instruction. */
    public abstract boolean isEquivalent(Instruction other);

    /** Writes the instruction's dex form into context. */
    public abstract void emit(EmitContext context);

    /** Records the instruction's class-file form with collector. */
    public abstract void collectReferences(Visitor3 collector);

    /** Whether the instruction may keep its registers, given the values in set. */
    public abstract boolean isRegisterSafe(Set set);
}
