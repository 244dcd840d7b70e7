package analysis.types;

/** What the passes know of a member, as kept in a MethodState. */
public class MemberInfo {
}
