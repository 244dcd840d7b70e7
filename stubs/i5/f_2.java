// Stand-in for Material's MaterialShapeDrawable under its shrunk name; its state fields hand on to the real drawable.
package i5;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class f_2 extends MaterialShapeDrawable implements m_2 {
    /**
     * The drawable's state as the shrunk callers reach it: they write a field, then call
     * invalidateSelf (stroke width) or onStateChange (stroke colour), which carry the value into
     * the real drawable.
     */
    public final b_2 a = new b_2();

    public f_2(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
        a.k = getStrokeWidth();
        a.d = getStrokeColor();
    }

    /**
     * None: a copy through MaterialShapeDrawable's own state would not be an f_2, and the button
     * background casts its layers back to f_2 after AppCompat has mutated (copied) them. Without a
     * constant state the layer, inset and ripple drawables keep this very instance.
     */
    @Override
    public Drawable.ConstantState getConstantState() {
        return null;
    }

    /** initializeElevationOverlay. */
    public final void i(Context context) {
        initializeElevationOverlay(context);
    }

    /** setElevation. */
    public final void j(float elevation) {
        setElevation(elevation);
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        if (a != null) {
            a.k = strokeWidth;
        }
        super.setStrokeWidth(strokeWidth);
    }

    @Override
    public void setStrokeColor(ColorStateList strokeColor) {
        if (a != null) {
            a.d = strokeColor;
        }
        super.setStrokeColor(strokeColor);
    }

    @Override
    public void invalidateSelf() {
        // a is still null while the super constructor runs.
        if (a != null && a.k != getStrokeWidth()) {
            // setStrokeWidth invalidates again, then with the widths equal.
            super.setStrokeWidth(a.k);
            return;
        }
        super.invalidateSelf();
    }

    @Override
    public boolean onStateChange(int[] state) {
        if (a != null && a.d != getStrokeColor()) {
            // setStrokeColor calls onStateChange again, then with the colours equal.
            super.setStrokeColor(a.d);
            return true;
        }
        return super.onStateChange(state);
    }

    /** The fields of MaterialShapeDrawableState the callers write. */
    public static final class b_2 {
        /** Stroke colour. */
        public ColorStateList d;
        /** Stroke width. */
        public float k;
    }
}
