package analysis.types;

/** A declared class member, known by the key its resolver looks it up under. */
public abstract class MemberDecl {
    public final Object key;

    protected MemberDecl(Object key) {
        this.key = key;
    }
}
