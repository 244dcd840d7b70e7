// Stand-in for AndroidX's ViewPropertyAnimatorCompat under its shrunk name.
package j0;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class i0_2 {
    public final ViewPropertyAnimatorCompat animator;

    public i0_2(View view) {
        this.animator = ViewCompat.animate(view);
    }
}
