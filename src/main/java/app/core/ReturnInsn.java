package app.core;

/** A class-file return of the stack top; type picks the opcode (ireturn to areturn). */
public final class ReturnInsn {
    public final ValueType type;

    public ReturnInsn(ValueType type) {
        this.type = type;
    }
}
