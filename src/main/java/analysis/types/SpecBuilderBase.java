package analysis.types;

/** Base of the builders of a result over two member references, first and second. */
public abstract class SpecBuilderBase {
    public MemberRef first;
    public MemberRef second;
}
