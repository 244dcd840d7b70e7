package coroutines;

import android.util.Log;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin's coroutine and stream helpers, and the Crashlytics logger (LOGGER) that writes under the tag
 * "FirebaseCrashlytics".
 */
public final class CoroutineIntrinsics {
    public static final CoroutineIntrinsics LOGGER = new CoroutineIntrinsics("FirebaseCrashlytics");

    public final String tag;

    public CoroutineIntrinsics(String tag) {
        this.tag = tag;
    }

    /**
     * Logs message at debug level, when that level is enabled for the tag.
     */
    public final void debug(String message) {
        if (Log.isLoggable(this.tag, Log.DEBUG)) {
            Log.d(this.tag, message, null);
        }
    }

    /**
     * Logs message and error (which may be null) at warn level, when that level is enabled.
     */
    public final void warn(String message, Throwable error) {
        if (Log.isLoggable(this.tag, Log.WARN)) {
            Log.w(this.tag, message, error);
        }
    }

    /**
     * launch(scope, context, block) with Kotlin's default-argument mask: bit 1 leaves context at
     * its default (none), bit 2 leaves start at DEFAULT.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** Rethrows the failure a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** All bytes of the stream, read to its end. */
    public static byte[] readBytes(InputStream in) {
        return ByteStreamsKt.readBytes(in);
    }
}
