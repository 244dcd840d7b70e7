/*
 * Shared configuration function for showProgress. On the ProgressParams it receives, it sets field
 * a to "Converting to Apk" and field f to -1, then returns Unit. The single instance is reused
 * rather than creating a new lambda for each call.
 */
package app.install;

import com.github.razir.progressbutton.ProgressParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowConvertingProgress extends Lambda implements Function1 {

    public static final ShowConvertingProgress instance = new ShowConvertingProgress();

    public ShowConvertingProgress() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj_arg) {
        ProgressParams params = (ProgressParams) obj_arg;
        Intrinsics.checkNotNullParameter(params, "$this$showProgress");
        String str = "Converting to Apk";
        params.a = str;
        params.f = -1;
        return Unit.INSTANCE;
    }
}
