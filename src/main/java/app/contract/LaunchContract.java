package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Asks the user where to create a document: the input is the suggested file name, the result the
 * chosen Uri (null when cancelled). The document is typed as an APK.
 */
public final class LaunchContract extends ActivityResultContracts.CreateDocument {
    @Override
    public Intent createIntent(Context context, String fileName) {
        return super.createIntent(context, fileName).setType("application/vnd.android.package-archive");
    }
}
