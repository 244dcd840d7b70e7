package app.core;

/** A class-file return from a void method. */
public final class ReturnVoidInsn {
}
