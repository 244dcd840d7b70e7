package app.core;

/** Node of a given kind that unwraps to the node it stands for. */
public abstract class BaseNode {
    public final int kind;

    public BaseNode(int kind) {
        this.kind = kind;
    }

    public abstract BaseNode unwrap();
}
