/*
 * Models a single-input instruction that produces an int: its type evaluates to IntType and it
 * records an int constraint when visited. It reads its input from the first entry of inputs and is
 * equivalent to another such node only when both wrap the same input object. Dex building
 * allocates the output and input registers at this position and adds a two-register instruction.
 */
package app.core;

import analysis.types.ResolveContext;
import analysis.types.MethodDefinition;

public final class WrapperNode extends LookupKey {
    protected WrapperNode() {
        super(null);
    }

    public boolean hasSideEffects(ResolveContext context, MethodDefinition symbol) {
        // Only a reference-typed input counts as a side effect; an input of any other type reports
        // none.
        return wrappedNode().type.isReference();
    }

    @Override
    public boolean triggersClassInit(ResolveContext context, MethodDefinition symbol) {
        // Reading an array's length runs no code of other methods.
        return false;
    }

    public Context2 wrappedNode() {
        // Assumes inputs already holds the wrapped value at index 0, otherwise get fails.
        return (Context2) inputs.get(0);
    }

    @Override
    public WrapperNode asWrapperNode() {
        return this;
    }

    public boolean isPure() {
        return true;
    }

    public boolean hasInput() {
        return true;
    }

    @Override
    public int maxOutValueRegister() {
        // Both the output and the input must fit in registers 0 to 15.
        return 15;
    }

    @Override
    public int maxInValueRegister() {
        return 15;
    }

    @Override
    public int opcode() {
        return 7;
    }

    public Context2 inValue() {
        return wrappedNode();
    }

    public TypeValue evaluateType(ResolveContext context) {
        return IntType.INSTANCE;
    }

    @Override
    public void visit(Visitor3 visitor) {
        visitor.record(new IntConstraint(), this);
    }

    @Override
    public void buildDex(Listener mapping) {
        Context2 outValue = this.outValue;
        // The output register is allocated before the input register, and both use this
        // instruction's position.
        int outRegister = mapping.allocate(position, outValue);
        Context2 input = wrappedNode();
        int inRegister = mapping.allocate(position, input);
        mapping.add(this, new codegen.TwoRegisterInstruction(outRegister, inRegister, 5));
    }

    @Override
    public void emit(Emitter emitter, Sink assembler) {
        // handle runs before addDefinitions for this instruction.
        assembler.handle(this, emitter);
        assembler.addDefinitions(this, emitter);
    }

    public boolean isTyped() {
        return true;
    }

    public boolean isRemovable(ResolveContext context, MethodDefinition symbol) {
        // Never removable, even when its result is unused.
        return false;
    }

    @Override
    public boolean hasSideEffects(ResolveContext context, MethodDefinition caller, Kind2 instruction) {
        return hasSideEffects(context, caller);
    }

    public boolean isSameKind(LookupKey other) {
        return other instanceof WrapperNode;
    }

    @Override
    public boolean isEquivalentTo(LookupKey other) {
        // Equivalence compares the wrapped inputs by identity, so two nodes over distinct but
        // equal values are not equivalent.
        return isSameKind(other) && wrappedNode() == other.asWrapperNode().wrappedNode();
    }
}
