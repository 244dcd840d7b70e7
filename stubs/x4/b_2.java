// Stand-in for Material's alert dialog builder: hands on to MaterialAlertDialogBuilder.
package x4;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class b_2 extends MaterialAlertDialogBuilder {
    /** The parameters a() builds the dialog from. */
    public final AlertController.b_2 a = new AlertController.b_2();

    public b_2(Context context) {
        super(context);
    }

    /** Creates the dialog from the parameters. */
    public final AlertDialog a() {
        setTitle(a.d).setView(a.n).setPositiveButton(a.g, a.h).setNegativeButton(a.i, a.j);
        return create();
    }
}
