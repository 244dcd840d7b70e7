// Stands for kotlin/kotlinx helpers under a renamed class (BuildersKt.launch$default, ByteStreamsKt.readBytes); hands on to them.
package runtime;

import java.io.InputStream;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    /**
     * scope.launch(context, block): {@code defaults} is the Kotlin default-argument mask (2: start
     * left at CoroutineStart.DEFAULT).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** All bytes of the stream, read to its end. */
    public static byte[] readBytes(InputStream in) {
        return ByteStreamsKt.readBytes(in);
    }
}
