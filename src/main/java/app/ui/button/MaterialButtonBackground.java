/*
 * Builds and maintains a MaterialButton's layered background: a RippleDrawable whose content is an
 * inset two-layer stack of shape drawables, plus a mask. updateBackground creates that stack from
 * the stored fields. The getters dig layers back out of the ripple so that setShapeAppearance and
 * updateStrokeColors can change them in place without a rebuild. updateInsets changes the inset
 * fields and rebuilds, unless hasCustomBackground is set.
 */
package app.ui.button;

import androidx.core.graphics.drawable.DrawableCompat;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.evvano.R;
import com.google.android.material.button.MaterialButton;

import i5.f_2;
import i5.i_2;
import i5.m_2;

import androidx.core.view.ViewCompat;


import app.util2.MiscUtils;

public final class MaterialButtonBackground {
    public final MaterialButton button;
    public i_2 shapeAppearance;
    public int strokeWidth;
    public int insetTop;
    public int insetBottom;
    public RippleDrawable rippleDrawable;
    public int cornerRadius;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTintList;
    public int insetRight;
    public int insetLeft;
    public ColorStateList rippleColorList;
    public f_2 maskDrawable;
    public ColorStateList strokeTintList;
    public int strokeWidthUnused;
    public boolean flagQ;
    public boolean useSurfaceColor = false;
    public boolean hasCustomBackground = false;
    public boolean flagP = false;
    public boolean visible = true;

    public MaterialButtonBackground(MaterialButton button, i_2 shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }
    /**
     * The ripple built by updateBackground has its content at index 0 and its mask at index 1, so
     * this returns the mask. A ripple with more than two layers yields index 2 instead. With no
     * ripple yet, or a single layer, there is nothing to return.
     */
    public final m_2 getForegroundLayer() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        int i = 1;
        if (this.rippleDrawable.getNumberOfLayers() > 2) {
            i = 2;
        }
        return (m_2) this.rippleDrawable.getDrawable(i);
    }
    /**
     * Unwraps ripple layer 0, the InsetDrawable, down to its LayerDrawable. padded=true gives
     * index 0, the transparent under-layer; padded=false gives index 1, the tinted main layer.
     * Layer 0 must be the InsetDrawable that updateBackground made, or the casts throw.
     */
    public final f_2 getShapeLayer(boolean padded) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (f_2) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!padded ? 1 : 0);
    }

    /**
     * The model is stored first so a later updateBackground uses it. It is then pushed into each
     * existing layer; before the first build every getter returns null and only the field changes.
     */
    public final void setShapeAppearance(i_2 shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getShapeLayer(false) != null) {
            getShapeLayer(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeLayer(true) != null) {
            getShapeLayer(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getForegroundLayer() != null) {
            getForegroundLayer().setShapeAppearanceModel(shapeAppearance);
        }
    }
    public final void updateBackground() {
        // Main layer: it is tinted with backgroundTintList and, if set, tintMode. cornerRadius
        // goes into the state's k field, and strokeTintList replaces d only when it is a different
        // object, since onStateChange re-resolves colours for the current state.
        f_2 materialShapeDrawable = new f_2(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        materialShapeDrawable.i(materialButton.getContext());
        DrawableCompat.setTintList(materialShapeDrawable, this.backgroundTintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(materialShapeDrawable, mode);
        }
        float cornerRadius = this.cornerRadius;
        ColorStateList colorStateList = this.strokeTintList;
        materialShapeDrawable.a.k = cornerRadius;
        materialShapeDrawable.invalidateSelf();
        f_2.b_2 drawableState = materialShapeDrawable.a;
        if (drawableState.d != colorStateList) {
            drawableState.d = colorStateList;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        // Under-layer: tint 0 makes it fully transparent. Its d list is colorSurface when
        // useSurfaceColor is set, else 0.
        f_2 materialShapeDrawable2 = new f_2(this.shapeAppearance);
        materialShapeDrawable2.setTint(0);
        float cornerRadius2 = this.cornerRadius;
        int uncheckedColor = this.useSurfaceColor ? MiscUtils.resolveViewIntAttr(materialButton, R.attr.colorSurface) : 0;
        materialShapeDrawable2.a.k = cornerRadius2;
        materialShapeDrawable2.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(uncheckedColor);
        f_2.b_2 drawableState2 = materialShapeDrawable2.a;
        if (drawableState2.d != valueOf) {
            drawableState2.d = valueOf;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
        // The mask is tinted -1, opaque white, so the ripple fills the whole shape.
        this.maskDrawable = new f_2(this.shapeAppearance);
        DrawableCompat.setTint(this.maskDrawable, -1);
        ColorStateList rippleColor = g5.a_2.a(this.rippleColorList);
        // Order matters: index 0 is the under-layer and index 1 the main layer, as getShapeLayer
        // expects.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable});
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        this.rippleDrawable = new RippleDrawable(rippleColor, insetDrawable, this.maskDrawable);
        com.google.android.material.button.InternalBackground.set(materialButton, this.rippleDrawable);
        // Once the new ripple is installed, the main layer gets the stroke width through j. It
        // also takes the button's current drawable state, so it shows pressed or checked colours
        // at once rather than the defaults.
        f_2 shapeLayer = getShapeLayer(false);
        if (shapeLayer != null) {
            shapeLayer.j(this.strokeWidth);
            shapeLayer.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Padding is read before anything changes, then shifted by each inset's change so content
     * keeps its place inside the background. For example, paddingTop 20 with insetTop going from 6
     * to 10 becomes 20 + 10 - 6 = 24. Start and end padding are restored as they were.
     */
    public final void updateInsets(int newInsetTop, int newInsetBottom) {
        MaterialButton materialButton = this.button;
        int paddingStart = ViewCompat.getPaddingStart(materialButton);
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(materialButton);
        int paddingBottom = materialButton.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetTop = newInsetTop;
        this.insetBottom = newInsetBottom;
        // With a custom background the fields still change but nothing is rebuilt, so the new
        // insets apply only at the next updateBackground.
        if (!this.hasCustomBackground) {
            updateBackground();
        }
        ViewCompat.setPaddingRelative(materialButton, paddingStart, (paddingTop + newInsetTop) - oldInsetTop, paddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
    }
    /**
     * Reapplies cornerRadius and both d colour lists to the existing layers without rebuilding
     * them. The under-layer is updated only when the main layer exists, and nothing happens before
     * the first build.
     */
    public final void updateStrokeColors() {
        int uncheckedColor = 0;
        f_2 shapeLayer = getShapeLayer(false);
        f_2 shapeLayer2 = getShapeLayer(true);
        if (shapeLayer != null) {
            float cornerRadius = this.cornerRadius;
            ColorStateList colorStateList = this.strokeTintList;
            shapeLayer.a.k = cornerRadius;
            shapeLayer.invalidateSelf();
            f_2.b_2 drawableState = shapeLayer.a;
            if (drawableState.d != colorStateList) {
                drawableState.d = colorStateList;
                shapeLayer.onStateChange(shapeLayer.getState());
            }
            if (shapeLayer2 != null) {
                float cornerRadius2 = this.cornerRadius;
                // uncheckedColor stays 0 unless useSurfaceColor is set, the same rule
                // updateBackground uses for the under-layer.
                if (this.useSurfaceColor) {
                    uncheckedColor = MiscUtils.resolveViewIntAttr(this.button, R.attr.colorSurface);
                }
                shapeLayer2.a.k = cornerRadius2;
                shapeLayer2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(uncheckedColor);
                f_2.b_2 drawableState2 = shapeLayer2.a;
                if (drawableState2.d != valueOf) {
                    drawableState2.d = valueOf;
                    shapeLayer2.onStateChange(shapeLayer2.getState());
                }
            }
        }
    }
}
