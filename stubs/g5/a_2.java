// Stand-in for Material's RippleUtils under its shrunk name.
package g5;

import android.content.res.ColorStateList;

import com.google.android.material.ripple.RippleUtils;

public final class a_2 {
    private a_2() {
    }

    /** sanitizeRippleDrawableColor: a null list becomes transparent. */
    public static ColorStateList a(ColorStateList rippleColor) {
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}
