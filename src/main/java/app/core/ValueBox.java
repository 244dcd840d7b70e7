package app.core;

/** Holds one visited value, so that a null value can be told apart from no value. */
public final class ValueBox {
    public final Object content;

    public ValueBox(Object content) {
        this.content = content;
    }
}
