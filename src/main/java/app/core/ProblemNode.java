package app.core;

/**
 * A problem found in the compiled code; each kind describes itself through toString.
 */
public abstract class ProblemNode {
}
