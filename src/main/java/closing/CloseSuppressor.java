package closing;

import java.io.Closeable;

/**
 * Decides what happens to an exception thrown while closing a resource when another exception is
 * already on its way.
 */
public interface CloseSuppressor {
    void suppress(Closeable resource, Throwable resourceCloserError, Throwable throwable);
}
