// Access bridge into Material's button package: hands on to MaterialButton's package-private setInternalBackground.
package com.google.android.material.button;

import android.graphics.drawable.Drawable;

/** Lets the app's button background helper, which sits outside this package, set the background it owns. */
public final class InternalBackground {
    private InternalBackground() {
    }

    public static void set(MaterialButton button, Drawable background) {
        button.setInternalBackground(background);
    }
}
