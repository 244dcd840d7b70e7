/*
 * Keeps the main screen's app icon square and sized to 75% of the smaller side of the view this
 * listener watches. It recomputes only when that view's size changes.
 */
package app.ui.listener;

import android.view.View;

import com.evvano.ui.activity.MainActivity;

import databinding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SquareLayoutListener implements View.OnLayoutChangeListener {
    public final MainActivity activity;
    public SquareLayoutListener(MainActivity activity) {
        this.activity = activity;
    }
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int serialVersionUID = MainActivity.serialVersionUID;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int height = bottom - top;
        int width = right - left;
        int oldHeight = oldBottom - oldTop;
        int oldWidth = oldRight - oldLeft;
        // A move that keeps the width and height is skipped; only a real size change resizes the
        // icon.
        if (height != oldHeight || width != oldWidth) {
            double scale = 0.75;
            double scaledHeight = height * scale;
            double scaledWidth = width * scale;
            // Takes the smaller of the two scaled sides and truncates it. For example, 1080 wide
            // by 1920 high gives 810 and 1440, so the icon becomes 810 by 810.
            int size = (int) ((scaledHeight > scaledWidth) ? scaledWidth : scaledHeight);
            ActivityMainBinding binding = activity.binding;
            // binding is checked before each use; if it is not set yet, the listener throws
            // UninitializedPropertyAccessException rather than a NullPointerException.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.imgAppIcon.getLayoutParams().height = size;
            ActivityMainBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.imgAppIcon.getLayoutParams().width = size;
            ActivityMainBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Writing to the LayoutParams fields does not start a layout pass, so requestLayout is
            // needed for the new size to take effect.
            binding3.imgAppIcon.requestLayout();
        }
    }
}
