package app.core;

import java.io.Closeable;

/**
 * Deals with a throwable that closing a Closeable threw after an earlier failure was already kept.
 */
public interface Suppressor {

    /**
     * closeable threw suppressed while thrown, the first failure, is still to be rethrown.
     */
    void suppress(Closeable closeable, Throwable thrown, Throwable suppressed);
}
