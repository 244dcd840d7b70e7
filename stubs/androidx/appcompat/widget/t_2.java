// Stand-in for AndroidX's AppCompatRadioButton under its shrunk name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class t_2 extends AppCompatRadioButton {
    public t_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
