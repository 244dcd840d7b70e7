package compat;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/** The button-drawable tint of a compound button (radio, check box), on every API level. */
public final class ButtonTints {
    private ButtonTints() {
    }

    public static ColorStateList getTintList(CompoundButton button) {
        return CompoundButtonCompat.getButtonTintList(button);
    }

    /** A null list clears the tint. */
    public static void setTintList(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }
}
