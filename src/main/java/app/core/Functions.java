package app.core;

/** Ready-made callbacks. */
public final class Functions {
    private Functions() {
    }

    /** Consumers of definitions. */
    public static final class Consumers {
        private Consumers() {
        }

        /** A consumer that ignores every definition. */
        public static Callbacks.DefinitionConsumer emptyConsumer() {
            return definition -> {
            };
        }
    }
}
