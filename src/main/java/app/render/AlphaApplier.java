/*
 * Writes one fixed alpha into a swatch's packed colour, either directly or through a swatch choice
 * whose bitField0_ is 1.
 */
package app.render;

import bundle.Keys;
import prefs.Key;
import app.wire.Messages;

/**
 * Replaces the alpha byte of swatch colours with a fixed value.
 */
public final class AlphaApplier {
    public final int alpha;

    public AlphaApplier(int alpha) {
        this.alpha = alpha;
    }

    public void applyToWrapper(Messages.SwatchChoice.SwatchChoiceBuilder wb) {
        if ((wb.bitField0_ == 1 ? 1 : 0) != 0) {
            setAlpha(wb.buildContainer());
        }
    }

    public void setAlpha(Messages.Swatch.SwatchBuilder fill) {
        int rgba = fill.rgba_;
        Key<Integer> alphaKey = Keys.ALPHA;
        // Keeps the low 24 bits and puts alpha on top: alpha 0x80 on 0x11223344 gives 0x80223344.
        fill.rgba_ = rgba & 0xffffff | this.alpha << 24;
        fill.V();
    }
}
