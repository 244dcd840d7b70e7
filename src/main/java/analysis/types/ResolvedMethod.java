package analysis.types;

/**
 * The method a call was found to reach; the members its users read are added as those users are
 * brought in.
 */
public class ResolvedMethod {
    /** The class holding the method. */
    public TypeDecl holder;
    /** The method's definition in holder. */
    public MemberDefinition definition;

    /** The method definition resolved against holder. */
    public static ResolvedMethod of(TypeDecl holder, MemberDefinition definition) {
        ResolvedMethod resolved = new ResolvedMethod();
        resolved.holder = holder;
        resolved.definition = definition;
        return resolved;
    }
}
