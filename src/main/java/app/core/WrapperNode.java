package app.core;

import analysis.types.ResolveContext;
import analysis.types.ResolvedMethod;

/**
 * Unary instruction producing an int from its single input value.
 */
public final class WrapperNode extends LookupKey {
    protected WrapperNode() {
        super(null);
    }

    /**
     * Reports side effects only for a reference-typed input. Removal is refused regardless.
     */
    @Override
    public boolean hasSideEffects(ResolveContext context, ResolvedMethod symbol) {
        return wrappedNode().type.isReference();
    }

    public Context2 wrappedNode() {
        // The input is always inValues[0], so at least one input must exist.
        return (Context2) inValues.get(0);
    }

    @Override
    public WrapperNode asWrapperNode() {
        return this;
    }

    @Override
    public boolean isPure() {
        return true;
    }

    @Override
    public boolean hasInput() {
        return true;
    }

    /**
     * Both registers must lie in 0..15, i.e. fit in four bits.
     */
    @Override
    public int maxOutValueRegister() {
        return 15;
    }

    @Override
    public int maxInValueRegister() {
        return 15;
    }

    @Override
    public int opcodeSize() {
        return 7;
    }

    @Override
    public Context2 inValue() {
        return wrappedNode();
    }

    @Override
    public ValueType evaluateType(ResolveContext context) {
        return IntType.INSTANCE;
    }

    @Override
    public void collectConstraints(Visitor3 visitor) {
        visitor.addConstraint(new IntConstraint(), this);
    }

    /**
     * Both registers are looked up at this instruction's position: output first, then input.
     */
    @Override
    public void buildInstruction(Listener mapping) {
        Context2 outValue = this.outValue;
        int outRegister = mapping.registerFor(position, outValue);
        Context2 input = wrappedNode();
        int inRegister = mapping.registerFor(position, input);
        mapping.addInstruction(this, new codegen.TwoRegisterInstruction(outRegister, inRegister, 5));
    }

    @Override
    public void collectRegisters(Emitter emitter, Sink assembler) {
        // Uses are recorded before definitions.
        assembler.addUses(this, emitter);
        assembler.addDefinitions(this, emitter);
    }

    @Override
    public boolean isTyped() {
        return true;
    }

    @Override
    public boolean isRemovable(ResolveContext context, ResolvedMethod symbol) {
        return false;
    }

    @Override
    public boolean hasSideEffectsFor(ResolveContext context, ResolvedMethod caller, Kind2 instruction) {
        return hasSideEffects(context, caller);
    }

    @Override
    public boolean isSameKind(LookupKey other) {
        return other instanceof WrapperNode;
    }

    /**
     * The inputs must be the same node by identity. Equal values held in different nodes do not
     * count.
     */
    @Override
    public boolean isEquivalent(LookupKey other, MatchContext tail, MatchOptions newDepth) {
        return super.isEquivalent(other, tail, newDepth) && wrappedNode() == other.asWrapperNode().wrappedNode();
    }
}
