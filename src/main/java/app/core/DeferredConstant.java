package app.core;

/**
 * A number constant whose value needs no register of its own: the dex builder writes it where the
 * value is used instead of where it is defined.
 */
public final class DeferredConstant {
    public final LongConstant2 constant;

    public DeferredConstant(LongConstant2 constant) {
        this.constant = constant;
    }
}
