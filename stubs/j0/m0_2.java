// Stand-in for AndroidX's WindowCompat from API 30: whether the decor fits the system windows.
package j0;

import android.view.Window;

public final class m0_2 {
    private m0_2() {
    }

    public static void a(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
