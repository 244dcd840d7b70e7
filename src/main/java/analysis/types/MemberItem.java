package analysis.types;

/** A member (field or method) as KindConsumer receives it; it declares no members. */
public interface MemberItem {
}
