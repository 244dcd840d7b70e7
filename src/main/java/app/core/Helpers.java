package app.core;

/** Shared values of the method synthesizers. */
public final class Helpers {
    private Helpers() {
    }

    /** Values of API-level arithmetic. */
    public static final class MathUtil {
        /** The API level given to a definition made with no level of its own; unset until chosen. */
        public static ApiLevel defaultLevel;

        private MathUtil() {
        }
    }
}
