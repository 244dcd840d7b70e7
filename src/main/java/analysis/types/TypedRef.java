package analysis.types;

/** A member reference as a typed signature holds it. */
public class TypedRef {
    public final MemberRef ref;

    public TypedRef(MemberRef ref) {
        this.ref = ref;
    }
}
