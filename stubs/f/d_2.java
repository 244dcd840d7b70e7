// Stand-in for AppCompat's activity base under its shrunk name: hands on to AppCompatActivity.
package f;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicInteger;

public class d_2 extends AppCompatActivity {
    /** The activity's result registry. */
    public final Registry i = new Registry(getActivityResultRegistry());

    /** Numbers the launchers this activity registers. */
    public final AtomicInteger h = new AtomicInteger();

    /** The AppCompat delegate. */
    public final Delegate r() {
        return new Delegate();
    }

    /** Stand-in for AppCompatDelegate: x sets the support action bar. */
    public final class Delegate {
        public final void x(Toolbar toolbar) {
            getDelegate().setSupportActionBar(toolbar);
        }
    }

    /** Stand-in for ActivityResultRegistry: c registers a launcher under a key. */
    public static final class Registry {
        private final ActivityResultRegistry registry;

        Registry(ActivityResultRegistry registry) {
            this.registry = registry;
        }

        public final androidx.activity.result.d_2 c(String key, LifecycleOwner owner, ActivityResultContract contract, ActivityResultCallback callback) {
            return new androidx.activity.result.d_2(registry.register(key, owner, contract, callback));
        }
    }
}
