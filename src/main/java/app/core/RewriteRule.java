package app.core;

/**
 * A rewrite of a short instruction pattern in one block, tried at the cursor's position.
 */
public interface RewriteRule {
    /** Rewrites the pattern found at the cursor, if any; true when the code was changed. */
    boolean apply(InstructionCursor cursor);

    /** Clears what the rule keeps between calls. */
    void reset();
}
