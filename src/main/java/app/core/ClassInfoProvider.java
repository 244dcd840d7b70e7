package app.core;

/**
 * Tells which instructions a rule applies to and the value it reads from each of them.
 */
public interface ClassInfoProvider {
    boolean matches(Instruction instruction);

    Context2 classOf(Instruction instruction);
}
