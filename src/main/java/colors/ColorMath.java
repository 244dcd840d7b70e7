package colors;

import androidx.core.graphics.ColorUtils;

/**
 * Color arithmetic; hands on to AndroidX ColorUtils.
 */
public final class ColorMath {

    /** A per-thread scratch array of three doubles for XYZ conversions. */
    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    private ColorMath() {
    }

    /** The color with its alpha replaced; alpha must be 0..255. */
    public static int setAlphaComponent(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** The foreground color composited over the background (source-over). */
    public static int compositeColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
