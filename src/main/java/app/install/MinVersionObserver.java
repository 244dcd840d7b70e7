/*
 * Logs each reported minimum version and lowers the shared IntRef to that value when it is
 * smaller, so the holder ends at the lowest value seen.
 */
package app.install;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class MinVersionObserver extends Lambda implements Function1 {

    public final Ref.IntRef minVersion;

    public MinVersionObserver(final Ref.IntRef minVersion) {
        super(1);
        this.minVersion = minVersion;
    }

    @Override
    public final Object invoke(Object obj_arg) {
        Integer num = (Integer) obj_arg;
        Intrinsics.checkNotNullParameter((Object) num, "it");
        StringBuilder sb = new StringBuilder("Min version : ");
        sb.append(num);
        Log.i("ConfigAabViewModel", sb.toString());
        // Example: a holder at 30, given 26 and then 28, ends at 26. A null argument throws at the
        // check above before anything is logged.
        this.minVersion.element = Math.min(this.minVersion.element, num.intValue());
        return Unit.INSTANCE;
    }
}
