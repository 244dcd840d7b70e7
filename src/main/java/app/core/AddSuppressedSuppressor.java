package app.core;

import java.io.Closeable;
import java.lang.reflect.Method;

/**
 * Adds the later failure to the first one through Throwable.addSuppressed; falls back to logging
 * when that call fails.
 */
public final class AddSuppressedSuppressor implements Suppressor {
    public static final AddSuppressedSuppressor INSTANCE = new AddSuppressedSuppressor();

    /** Throwable.addSuppressed, or null when the runtime lacks it. */
    public static final Method addSuppressed = findAddSuppressed();

    private static Method findAddSuppressed() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
        // A throwable cannot suppress itself.
        if (thrown == suppressed) {
            return;
        }
        try {
            addSuppressed.invoke(thrown, suppressed);
        } catch (Throwable e) {
            Suppressors.LoggingSuppressor.INSTANCE.suppress(closeable, thrown, suppressed);
        }
    }
}
