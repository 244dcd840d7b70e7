package app.core;

import analysis.types.ClassType;

/**
 * Builds a method's intermediate code from its class-file instructions; registers name the values
 * (locals by slot, stack entries from RegisterStack.STACK_OFFSET up).
 */
public interface IrBuilder {
    /**
     * The new value that the next added instruction writes to register, of type; throwing tells
     * whether that instruction may throw (1) or not (0).
     */
    Context2 newValue(int register, int throwing, TypeValue type);

    /** Adds the instruction to the current block. */
    void add(LookupKey instruction);

    /** Adds a throw of the value in register. */
    void addThrow(int register);

    /** Adds dest = left << right. */
    void addShl(PrimitiveKind kind, int dest, int left, int right);

    /** Adds dest = left >> right. */
    void addShr(PrimitiveKind kind, int dest, int left, int right);

    /** Adds dest = left >>> right. */
    void addUshr(PrimitiveKind kind, int dest, int left, int right);

    /** Adds dest = left & right. */
    void addAnd(PrimitiveKind kind, int dest, int left, int right);

    /** Adds dest = left | right. */
    void addOr(PrimitiveKind kind, int dest, int left, int right);

    /** Adds dest = left ^ right. */
    void addXor(PrimitiveKind kind, int dest, int left, int right);

    /** Adds dest = a new array of type with the length in register size. */
    void addNewArray(int dest, int size, ClassType type);

    /** Adds dest = the length of the array in register array. */
    void addArrayLength(int dest, int array);

    /** Adds the move of the value in register src to the local register dest. */
    void storeLocal(ir.ValueType kind, int dest, int src);
}
