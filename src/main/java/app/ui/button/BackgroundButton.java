package app.ui.button;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import i5.i_2;

/** A MaterialButton whose background is built and owned by MaterialButtonBackground. */
public class BackgroundButton extends MaterialButton {
    public final MaterialButtonBackground background;

    public BackgroundButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.background = new MaterialButtonBackground(this, new i_2());
        this.background.backgroundTintList = getSupportBackgroundTintList();
        this.background.tintMode = getSupportBackgroundTintMode();
        this.background.rippleColorList = getRippleColor();
        this.background.strokeTintList = getStrokeColor();
        // updateBackground hands cornerRadius to its layers as their stroke width.
        this.background.cornerRadius = getStrokeWidth();
        this.background.insetTop = getInsetTop();
        this.background.insetBottom = getInsetBottom();
        this.background.updateBackground();
    }
}
