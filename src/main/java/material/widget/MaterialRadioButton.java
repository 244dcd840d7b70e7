/*
 * Radio button that takes a button tint from its layout attributes and can instead use a tint
 * derived from theme colors. The constructor wraps the context in a theme overlay and reads the
 * explicit tint and the theme-colors flag. onAttachedToWindow then applies the theme tint only if
 * the flag is set and no tint exists yet; that tint list is built once and cached in tintList.
 */
package material.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.t_2;

import app.util2.MiscUtils;

import com.evvano.R;

import compat.ButtonTints;

import res.Styleable;

import resources.MaterialResources;

import styles.StyledAttributes;

import theme.ThemeOverlay;

public final class MaterialRadioButton extends t_2 {
    /**
     * Rows are matched by index with the four colors built in getMaterialThemeColorsTintList. A
     * negative id in a row means that state must be absent.
     */
    public static final int[][] STATES = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        super(ThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet);
        Context context2 = getContext();
        TypedArray attributes = StyledAttributes.obtain(context2, attributeSet, Styleable.radioButtonAttrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // index 0: button tint, index 1: use material theme colors
        if (attributes.hasValue(0)) {
            ButtonTints.setTintList(this, MaterialResources.getColorStateList(context2, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once on first use; later calls return the cached list even if theme attributes
        // change.
        if (this.tintList == null) {
            int[] iArr = new int[4];
            int resolveViewIntAttr = MiscUtils.resolveViewIntAttr(this, R.attr.colorControlActivated);
            int resolveViewIntAttr2 = MiscUtils.resolveViewIntAttr(this, R.attr.colorOnSurface);
            int resolveViewIntAttr3 = MiscUtils.resolveViewIntAttr(this, R.attr.colorSurface);
            // Each color passes colorSurface, another theme color and a fraction to applyAlpha.
            // The first uses colorControlActivated at 1.0, and the others use colorOnSurface at
            // 0.54 or 0.38.
            iArr[0] = MiscUtils.applyAlpha(1.0f, resolveViewIntAttr3, resolveViewIntAttr);
            iArr[1] = MiscUtils.applyAlpha(0.54f, resolveViewIntAttr3, resolveViewIntAttr2);
            iArr[2] = MiscUtils.applyAlpha(0.38f, resolveViewIntAttr3, resolveViewIntAttr2);
            iArr[3] = MiscUtils.applyAlpha(0.38f, resolveViewIntAttr3, resolveViewIntAttr2);
            this.tintList = new ColorStateList(STATES, iArr);
        }
        return this.tintList;
    }

    @Override // androidx.appcompat.widget.t_2
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An existing tint, such as one set from the layout attribute, is left in place.
        if (this.useMaterialThemeColors && ButtonTints.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        // Turning the flag off clears the tint to null rather than restoring an earlier one.
        ButtonTints.setTintList(this, z ? getMaterialThemeColorsTintList() : null);
    }
}
