package app.core;

/** Base of the node holders; keeps the kind its subclass passes in. */
public class BaseHolder {
    public final int kind;

    public BaseHolder(int kind) {
        this.kind = kind;
    }
}
