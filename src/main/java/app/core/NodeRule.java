package app.core;

/**
 * Tells which instructions a rule applies to and the first input it looks at.
 */
public interface NodeRule {
    Context2 getFirst(Instruction node);

    boolean matches(Instruction node);
}
