package analysis.types;

/**
 * A method declared in a class: its reference and its access flags.
 */
public class MethodDef {
    public final MemberRef method;
    public final MethodFlags accessFlags;
    /** The method's code; null for an abstract or native method. */
    public MethodBody body;

    public MethodDef(MemberRef method, MethodFlags accessFlags) {
        this.method = method;
        this.accessFlags = accessFlags;
    }

    /**
     * Direct methods are called without virtual dispatch: private, static and constructors.
     */
    public final boolean isDirect() {
        return accessFlags.isPrivate() || accessFlags.isStatic() || accessFlags.isConstructor();
    }

    public final boolean hasBody() {
        return body != null;
    }

    public final boolean isStatic() {
        return accessFlags.isStatic();
    }

    public final boolean isSynthetic() {
        return accessFlags.isSynthetic();
    }

    public final boolean isPublic() {
        return accessFlags.isPublic();
    }

    public final boolean isVirtual() {
        return !isDirect();
    }

    @Override
    public String toString() {
        return method.toString();
    }
}
