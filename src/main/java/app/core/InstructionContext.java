package app.core;

/** The context a ForceInstruction carries with its method; it declares no members. */
public interface InstructionContext {
}
