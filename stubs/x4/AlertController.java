// Stand-in for AppCompat's AlertController, which holds the alert dialog's parameters (b_2).
package x4;

import android.content.DialogInterface;
import android.view.View;

public final class AlertController {
    private AlertController() {
    }

    /** The dialog's parameters: title d, view n, positive button g/h, negative button i/j. */
    public static final class b_2 {
        public CharSequence d;
        public View n;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}
