/*
 * On any dialog button click, opens the system uninstall screen (ACTION_DELETE) through the stored
 * activity. The target package comes from the stored intent's EXTRA_PACKAGE_NAME extra, and the
 * button index is ignored.
 */
package app.install;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class UninstallClickListener implements DialogInterface.OnClickListener {
    public final androidx.fragment.app.FragmentActivity activity;
    public final Intent intent;

    public UninstallClickListener(androidx.fragment.app.FragmentActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent("android.intent.action.DELETE");
        // A missing extra makes the concatenation produce the URI package:null.
        intent.setData(Uri.parse("package:" + this.intent.getStringExtra("android.content.pm.extra.PACKAGE_NAME")));
        this.activity.startActivity(intent);
    }
}
