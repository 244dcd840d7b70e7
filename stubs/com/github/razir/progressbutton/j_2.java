// Stand-in for progressbutton's TextChangeAnimatorParams under its shrunk name.
package com.github.razir.progressbutton;

import android.content.res.ColorStateList;

public final class j_2 {
    /** useCurrentTextColor: keep the button's own text colours (b) across text changes. */
    public boolean a = true;

    /** textColorList: the colours restored after a text change. */
    public ColorStateList b;
}
