package app.core;

/** Generates the code of a synthesized method. */
public abstract class MethodGenerator {
}
