package app.core;

import analysis.types.MethodContext;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;

/**
 * An instruction of class-file code: its opcode, how it orders against another instruction of its
 * kind, how it is written to a CodeVisitor, turned into intermediate code, printed, and checked
 * against the stack frame.
 */
public abstract class BytecodeInstruction {
    /** The JVM opcode of the instruction. */
    public abstract int getOpcode();

    /** Whether running it may throw. */
    public boolean canThrow() {
        return false;
    }

    /** Whether control never falls through it to the next instruction. */
    public boolean endsBlock() {
        return false;
    }

    /** Whether it is written in its wide form. */
    public boolean isWide() {
        return false;
    }

    /** The label it jumps to, or null for an instruction that does not jump. */
    public LabelNode getTarget() {
        return null;
    }

    /** This instruction as a StoreInstruction; null for other kinds. */
    public StoreInstruction asStore() {
        return null;
    }

    /** Whether this is an invokevirtual. */
    public boolean isInvokeVirtual() {
        return false;
    }

    /** Whether this is an invokeinterface. */
    public boolean isInvokeInterface() {
        return false;
    }

    /** This instruction as an InvokeInstruction; null for other kinds. */
    public InvokeInstruction asInvoke() {
        return null;
    }

    /** This instruction as one naming a type; null for kinds naming none. */
    public DescriptorProvider asDescriptorProvider() {
        return null;
    }

    /** Reports to sink the types it names; insns is positioned after it. Kinds naming none report nothing. */
    public void collectReferencedTypes(analysis.types.TypeSink sink, java.util.ListIterator insns) {
    }

    /** Orders it against other, an instruction of the same kind, by the parts beside its opcode. */
    public abstract int compareTo(BytecodeInstruction other, Checks checks, CompareContext context);

    /**
     * Writes it to visitor. graphLens maps the types it names to what they became, initLens the
     * class-initialization checks, naming the names written out.
     */
    public abstract void emit(ResolveContext context, MethodContext method, TypeStore types, environment.MathUtil graphLens, environment.MathUtil initLens, Codec naming, EmitOptions options, CodeVisitor visitor);

    /**
     * Adds its intermediate code to builder, taking its operands from and pushing its result on
     * state; a kind whose code has no such translation fails.
     */
    public void generate(IrBuilder builder, RegisterStack state, SourceCode code) {
        throw new FlowException("No intermediate code for opcode " + getOpcode());
    }

    /** Appends its text to printer; kinds without a text of their own print their opcode. */
    public void print(Printer printer) {
        printer.print("opcode " + getOpcode());
    }

    /** Checks it against the frame in state and updates the frame to the one after it. */
    public abstract void evaluate(FrameState state, MethodRef method, ResolveContext context, TypeStore types);
}
