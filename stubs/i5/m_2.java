// Stand-in for Material's Shapeable (a drawable or view whose shape model can be set) under its shrunk name.
package i5;

import com.google.android.material.shape.Shapeable;

public interface m_2 extends Shapeable {
}
