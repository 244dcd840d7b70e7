package theme;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/** Applies a widget's materialThemeOverlay (from its attributes or default style) to its context. */
public final class ThemeOverlay {
    private ThemeOverlay() {
    }

    /** Returns context itself when there is no overlay to apply. */
    public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, set, defStyleAttr, defStyleRes);
    }
}
