package analysis.types;

import java.util.logging.Logger;

/**
 * The context a stream of type elements is handled in: its config and whether it is enabled.
 */
public class StreamContext {
    /**
     * The settings of a stream context.
     */
    public static final class Config {
        public final Logger logger;

        public Config(Logger logger) {
            this.logger = logger;
        }
    }

    public final Config config;
    public final boolean enabled;
    /**
     * The type node the stream currently works on; null when none is selected.
     */
    public TypeNode selected;

    public StreamContext(Config config, boolean enabled) {
        this.config = config;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public Config getConfig() {
        return this.config;
    }
}
