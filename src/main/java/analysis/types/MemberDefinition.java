package analysis.types;

/** The definition of a class member, reached through the holder that carries it. */
public abstract class MemberDefinition {
    /** The holder the definition sits in. */
    public Holder holder;

    /** Carries the value a member's holder stands for. */
    public static class Holder {
        public Object value;
    }
}
