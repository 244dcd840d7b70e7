package app.core;

import analysis.types.ClassType;
import analysis.types.MethodContext;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import environment.MathUtil;

/**
 * Class-file method call: invokevirtual (182), invokespecial (183), invokestatic (184) or
 * invokeinterface (185) of method, isInterface telling whether its holder is an interface.
 */
public final class InvokeInstruction extends BytecodeInstruction {
    public final int opcode;
    public final MethodRef method;
    public final boolean isInterface;

    public InvokeInstruction(int opcode, MethodRef method, boolean isInterface) {
        this.opcode = opcode;
        this.method = method;
        this.isInterface = isInterface;
    }

    @Override
    public final int getOpcode() {
        return opcode;
    }

    @Override
    public final boolean canThrow() {
        return true;
    }

    @Override
    public final boolean isInvokeVirtual() {
        return opcode == 182;
    }

    @Override
    public final boolean isInvokeInterface() {
        return opcode == 185;
    }

    @Override
    public final InvokeInstruction asInvoke() {
        return this;
    }

    @Override
    public final int compareTo(BytecodeInstruction other, Checks checks, CompareContext context) {
        InvokeInstruction invoke = (InvokeInstruction) other;
        if (opcode != invoke.opcode) {
            return Integer.compare(opcode, invoke.opcode);
        }
        if (isInterface != invoke.isInterface) {
            return Boolean.compare(isInterface, invoke.isInterface);
        }
        return method.describe().compareTo(invoke.method.describe());
    }

    @Override
    public final void emit(ResolveContext context, MethodContext methodContext, TypeStore types, MathUtil graphLens, MathUtil initLens, Codec naming, EmitOptions options, CodeVisitor visitor) {
        MethodRef target = graphLens.resolveMethod(null, method);
        String owner = NameUtils.escape(naming.getDescriptor(graphLens.lookupType(LookupMode.DEFAULT, target.holder)).toString());
        visitor.visitMethodInsn(opcode, owner, target.name, target.descriptor, isInterface);
    }

    @Override
    public final void print(Printer printer) {
        printer.print("invoke(" + opcode + ") " + method.describe());
    }

    @Override
    public final void evaluate(FrameState state, MethodRef context, ResolveContext resolveContext, TypeStore types) {
        // Pops the arguments (and the receiver, except for invokestatic), then pushes the result
        // unless the method returns void.
        ClassType[] parameters = method.proto.parameters;
        int receiver = opcode == 184 ? 0 : 1;
        StackValue[] expected = new StackValue[parameters.length + receiver];
        if (receiver == 1) {
            expected[0] = new StackValue(method.holder);
        }
        for (int i = 0; i < parameters.length; i++) {
            expected[receiver + i] = new StackValue(parameters[i]);
        }
        state.popOperands(expected);
        if (!method.proto.returnType.isVoid()) {
            state.push(method.proto.returnType);
        }
    }
}
