package app.core;

/**
 * The shift and bitwise operations, in the order of their opcodes (ishl 120 to lxor 131).
 */
public enum LogicalOp {
    SHL,
    SHR,
    USHR,
    AND,
    OR,
    XOR
}
