package app.core;

import java.io.Closeable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Suppressors for runtimes without Throwable.addSuppressed.
 */
public final class Suppressors {

    private Suppressors() {
    }

    /**
     * Logs the later failure as a warning, naming the closeable, and otherwise drops it.
     */
    public static final class LoggingSuppressor implements Suppressor {
        public static final LoggingSuppressor INSTANCE = new LoggingSuppressor();

        static final Logger logger = Logger.getLogger(Suppressors.class.getName());

        @Override
        public void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
            logger.log(Level.WARNING, "Suppressing exception thrown when closing " + closeable, suppressed);
        }
    }
}
