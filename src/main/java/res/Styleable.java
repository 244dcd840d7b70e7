package res;

import com.evvano.R;

/** Styleable attribute arrays the widgets read, from the app's generated R. */
public final class Styleable {
    private Styleable() {
    }

    /** MaterialRadioButton: 0 buttonTint, 1 useMaterialThemeColors. */
    public static final int[] radioButtonAttrs = R.styleable.MaterialRadioButton;
}
