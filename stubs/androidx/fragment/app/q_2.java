// Stands for the ActivityResultLauncher a Fragment registers (shrunk q_2): wraps the real launcher.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public final class q_2<I> extends ActivityResultLauncher<I> {

    private final ActivityResultLauncher<I> launcher;

    public q_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    /** launch(input). */
    public final void a(I input) {
        launcher.launch(input);
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }
}
