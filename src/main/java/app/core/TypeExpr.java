package app.core;

/** A node of a generated name that writes its text into a builder. */
public abstract class TypeExpr {
    public final int kind;
    public final int flags;

    public TypeExpr(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /** Appends this node's text to builder and returns it. */
    public abstract StringBuilder appendTo(StringBuilder builder);
}
