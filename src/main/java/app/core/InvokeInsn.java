package app.core;

import analysis.types.MethodRef;

/**
 * A method call of class-file code: the invoke opcode (182 to 185), the method called, and
 * whether the method's holder is an interface.
 */
public final class InvokeInsn {
    public final int opcode;
    public final MethodRef method;
    public final boolean isInterface;

    public InvokeInsn(int opcode, MethodRef method, boolean isInterface) {
        this.opcode = opcode;
        this.method = method;
        this.isInterface = isInterface;
    }
}
