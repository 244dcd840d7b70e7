package model;

import java.util.Objects;

/**
 * Base of an op on a method member: the member's owner, the member and how it is invoked; apply
 * hands them to an OpFrame.
 */
public abstract class MethodOpBase {
    public final Object owner;
    public final Object member;
    public final InvokeKind kind;

    protected MethodOpBase(Object owner, Object member, InvokeKind kind) {
        this.owner = owner;
        this.member = member;
        this.kind = kind;
    }

    public abstract void apply(OpFrame frame);

    /**
     * Whether other names the same owner, member and kind.
     */
    protected final boolean sameAs(MethodOpBase other) {
        return Objects.equals(owner, other.owner) && Objects.equals(member, other.member)
                && Objects.equals(kind, other.kind);
    }

    @Override
    public int hashCode() {
        return Objects.hash(owner, member, kind);
    }
}
