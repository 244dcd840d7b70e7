// Stand-in for Material's clear-text end icon of a text field: i is the field, q updates the icon.
package m5;

import android.widget.EditText;

public final class f_2 {
    public EditText i;

    /** Updates the end icon after the text changed; a plain stand-in has no icon to animate. */
    public final void q() {
    }
}
