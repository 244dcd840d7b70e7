package styles;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

/** Reads a widget's styled attributes after checking that its theme is a Material one. */
public final class StyledAttributes {
    private StyledAttributes() {
    }

    /** The caller recycles the array. Throws when the context's theme is not a MaterialComponents theme. */
    public static TypedArray obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes);
    }
}
