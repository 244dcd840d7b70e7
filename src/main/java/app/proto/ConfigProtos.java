package app.proto;

/** Config messages read by the bundle model. */
public final class ConfigProtos {
    private ConfigProtos() {
    }

    /** A number held as text. */
    public abstract static class NumberValue {
        /** The number's text; may be empty. */
        public abstract String getValue();
    }
}
