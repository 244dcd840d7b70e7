package storage;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * The crash reporter's folder under the app's files folder; made when missing.
 */
public final class FileStore {
    public final File filesDir;

    public FileStore(Context context) {
        this.filesDir = new File(context.getFilesDir(), ".com.google.firebase.crashlytics.files.v1");
        if (!this.filesDir.exists() && !this.filesDir.mkdirs()) {
            Log.w("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: " + this.filesDir);
        }
    }

    public File getFilesDir() {
        return filesDir;
    }
}
