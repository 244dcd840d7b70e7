package app.core;

/**
 * The class-file code intermediate code is being built from; the instructions that read it add its
 * members.
 */
public interface SourceCode {
}
