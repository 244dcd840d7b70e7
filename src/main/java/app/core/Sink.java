package app.core;

/**
 * Inserts the stack loads and stores an instruction needs around it when code is turned into
 * class-file form; the members its users call are added as those users are brought in.
 */
public interface Sink {
}
