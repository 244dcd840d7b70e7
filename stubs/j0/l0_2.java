// Stand-in for AndroidX's WindowCompat before API 30: whether the decor fits the system windows.
package j0;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class l0_2 {
    private l0_2() {
    }

    public static void a(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
