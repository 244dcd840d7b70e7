// Stand-in for AndroidX's ActivityResultLauncher under its shrunk name: a launches the contract.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public final class d_2 extends ActivityResultLauncher {
    private final ActivityResultLauncher launcher;

    public d_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void a(Object input) {
        launcher.launch(input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract getContract() {
        return launcher.getContract();
    }
}
