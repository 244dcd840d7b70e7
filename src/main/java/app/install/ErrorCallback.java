/*
 * Adapts a no-argument callback to a one-argument function: invoke takes a Throwable, runs the
 * callback and returns Unit, so every error leads to the same action.
 */
package app.install;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallback extends Lambda implements Function1 {

    public final Function0<Unit> callback;

    public ErrorCallback(final Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument fails this cast before the callback runs.
        Throwable throwable = (Throwable) obj;
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
