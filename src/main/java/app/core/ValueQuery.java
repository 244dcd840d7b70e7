package app.core;

/**
 * Gives what constant propagation knows so far of the values an instruction reads.
 */
public interface ValueQuery {
}
