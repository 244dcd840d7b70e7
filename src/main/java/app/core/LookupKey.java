package app.core;

import analysis.types.MethodDefinition;
import analysis.types.ResolveContext;

/**
 * An instruction of the intermediate code as the code writers see it: the value it defines
 * (outValue, or null) beside the values it reads (inputs), and what each writer asks of it.
 */
public abstract class LookupKey extends Instruction {
    public Context2 outValue;
    /** The block holding the instruction. */
    public FlowBlock block;

    /** An instruction defining out (or nothing, when null); its inputs are added after. */
    protected LookupKey(Context2 out) {
        this.outValue = out;
        if (out != null) {
            out.definition = this;
        }
    }

    /** An instruction defining out (or nothing, when null) from the single input in. */
    protected LookupKey(Context2 out, Context2 in) {
        this(out);
        this.inputs.add(in);
    }

    @Override
    public Context2 outValue() {
        return outValue;
    }

    /** The number of the instruction in its method, used for register allocation. */
    public int position;

    /** The type of its out value. */
    public TypeValue getType() {
        return outValue.getType();
    }

    /** The register type of its out value. */
    public ir.ValueType getNumericType() {
        return outValue.getType().valueType();
    }

    /** The local variable its out value stands for in debug info, or null. */
    public Object getDebugInfo() {
        return outValue.local;
    }

    /** The number of values it reads. */
    public int inputCount() {
        return inputs.size();
    }

    /** Whether removing it, when its value is unused, changes nothing. */
    public boolean hasNoSideEffects() {
        return false;
    }

    /** Whether it defines a constant. */
    public boolean isConstant() {
        return false;
    }

    /** Whether it is a number constant (a LongConstant2). */
    public boolean isLongConstant() {
        return false;
    }

    /** This instruction as a LongConstant2; null for other kinds. */
    public LongConstant2 asLongConstant() {
        return null;
    }

    /** This instruction as a StringConstantNode; null for other kinds. */
    public StringConstantNode asStringConstant() {
        return null;
    }

    /** This instruction as a MaxByteType (the throw); null for other kinds. */
    public MaxByteType asMaxByteType() {
        return null;
    }

    /** This instruction as a WrapperNode (the array length); null for other kinds. */
    public WrapperNode asWrapperNode() {
        return null;
    }

    /** Whether it is a method call (a CallInstruction). */
    public boolean isCall() {
        return this instanceof CallInstruction;
    }

    /** This instruction as a CallInstruction; only valid when isCall(). */
    public CallInstruction asCall() {
        return (CallInstruction) this;
    }

    /** Whether its out value is only another name for its first input (a move or a cast). */
    public boolean isValueAlias() {
        return false;
    }

    /** Whether it is a BinaryOperator. */
    public boolean isBinary() {
        return false;
    }

    /** This instruction as a BinaryOperator; null for other kinds. */
    public BinaryOperator binaryOperator() {
        return null;
    }

    /** Whether it is a FillArrayData. */
    public boolean isFillArrayData() {
        return false;
    }

    /** This instruction as a FillArrayData; null for other kinds. */
    public FillArrayData asFillArrayData() {
        return null;
    }

    /** Whether its dex code comes with a payload written after the method's code. */
    public boolean hasPayload() {
        return false;
    }

    /** What is known of its out value beside its type; nothing unless a kind says more. */
    public AbstractValue computeResult(ResolveContext resolveContext, MethodDefinition context) {
        return UnknownResult.INSTANCE;
    }

    /** Whether running it may have effects beyond defining its out value. */
    public boolean hasSideEffects(ResolveContext resolveContext, MethodDefinition context, Kind2 kind) {
        return !hasNoSideEffects();
    }

    /**
     * The instance test its side-effect check relies on (for FillArrayData: the array is known to
     * be there); true unless a kind says otherwise.
     */
    public boolean isArrayGuaranteed(ResolveContext resolveContext, MethodDefinition context) {
        return true;
    }

    /** Whether other has the same kind and the same parts beside its values (constants, sizes). */
    public abstract boolean isEquivalentTo(LookupKey other);

    /** Whether running it may run code of other methods (a class initializer, say). */
    public abstract boolean triggersClassInit(ResolveContext resolveContext, MethodDefinition context);

    /** The highest register its inputs may be given in dex code. */
    public abstract int maxInValueRegister();

    /** The highest register its out value may be given in dex code. */
    public abstract int maxOutValueRegister();

    /** The kind number of the instruction. */
    public abstract int opcode();

    /** Inserts, through emitter, the loads and stores its values need in class-file code. */
    public abstract void emit(Emitter emitter, Sink sink);

    /** Adds its dex code to the builder. */
    public abstract void buildDex(Listener listener);

    /** Adds its class-file code to the builder. */
    public abstract void visit(Visitor3 visitor);
}
