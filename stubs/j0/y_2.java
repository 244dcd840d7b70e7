// Stand-in for AndroidX's ViewCompat under its shrunk name.
package j0;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class y_2 {
    /** The views' property animators, as ViewCompat keeps them. */
    public static final WeakHashMap<View, i0_2> a = new WeakHashMap<>();

    private y_2() {
    }

    /** ViewCompat's relative padding calls (its Api17Impl). */
    public static final class e_2 {
        private e_2() {
        }

        public static int e(View view) {
            return ViewCompat.getPaddingEnd(view);
        }

        public static int f(View view) {
            return ViewCompat.getPaddingStart(view);
        }

        public static void k(View view, int start, int top, int end, int bottom) {
            ViewCompat.setPaddingRelative(view, start, top, end, bottom);
        }
    }

    /** ViewCompat's attach call (its Api19Impl). */
    public static final class g_2 {
        private g_2() {
        }

        public static boolean b(View view) {
            return ViewCompat.isAttachedToWindow(view);
        }
    }
}
