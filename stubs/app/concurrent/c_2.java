// Stand-in for kotlinx.coroutines.android.HandlerContext (app.concurrent.c_2; kotlinx-coroutines-android is not on the class path).
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Dispatches blocks by posting them to handler. The immediate variant runs a block in place when
 * the caller is already on the handler's looper.
 */
public final class c_2 extends d_2 {
    private final Handler handler;
    private final String name;
    private final boolean invokeImmediately;
    private volatile c_2 immediate;

    public c_2(Handler handler) {
        this(handler, null, false);
    }

    private c_2(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
    }

    @Override
    public c_2 getImmediate() {
        if (this.invokeImmediately) {
            return this;
        }
        c_2 result = this.immediate;
        if (result == null) {
            result = new c_2(this.handler, this.name, true);
            this.immediate = result;
        }
        return result;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !this.invokeImmediately || Looper.myLooper() != this.handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (!this.handler.post(block)) {
            // the looper has quit: cancel the coroutine and let the IO dispatcher run it out
            JobKt.cancel(context, new CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
            Dispatchers.getIO().dispatch(context, block);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).handler == this.handler
                && ((c_2) other).invokeImmediately == this.invokeImmediately;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.handler) ^ (this.invokeImmediately ? 1231 : 1237);
    }

    @Override
    public String toString() {
        String str = this.name != null ? this.name : this.handler.toString();
        return this.invokeImmediately ? str + ".immediate" : str;
    }
}
