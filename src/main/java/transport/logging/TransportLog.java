package transport.logging;

import android.util.Log;

/**
 * Logging of the transport runtime; every tag gets the "TRuntime." prefix.
 */
public final class TransportLog {
    private TransportLog() {
    }

    public static String tag(String tag) {
        return "TRuntime." + tag;
    }

    /**
     * Logs format filled with arg at debug level, when that level is enabled for tag.
     */
    public static void debug(Object arg, String tag, String format) {
        String fullTag = tag(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    public static void error(String tag, String message, Throwable error) {
        String fullTag = tag(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, error);
        }
    }
}
