/*
 * Shared configuration function for showProgress, used by ActionClickListener. It sets field a of
 * the ProgressParams to "Installing" and field f to -1, the same values as ShowInstallProgress.
 */
package app.install;

import com.github.razir.progressbutton.ProgressParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowInstallingProgress extends Lambda implements Function1 {

    public static final ShowInstallingProgress instance = new ShowInstallingProgress();

    public ShowInstallingProgress() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj_arg) {
        ProgressParams params = (ProgressParams) obj_arg;
        Intrinsics.checkNotNullParameter(params, "$this$showProgress");
        String str = "Installing";
        params.a = str;
        params.f = -1;
        return Unit.INSTANCE;
    }
}
