package app.core;

/**
 * The pass a method-call rewriter is run from when it makes its per-method state; the members
 * its users call are added as those users are brought in.
 */
public class EntryPoint {
}
