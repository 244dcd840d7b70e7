// Stand-in for Material's ShapeAppearanceModel (the corners and edges of a shape) under its shrunk name.
package i5;

import com.google.android.material.shape.ShapeAppearanceModel;

public class i_2 extends ShapeAppearanceModel {
    /** The default model: square corners, flat edges. */
    public i_2() {
        super();
    }
}
