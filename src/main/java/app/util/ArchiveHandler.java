package app.util;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.evvano.ui.activity.MainActivity;

import app.install.ConfigAabFragment;

/**
 * The main screen's picker callback (kind 1): a picked archive opens the config sheet for the
 * activity's mode. Target must be the MainActivity.
 */
public final class ArchiveHandler implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ArchiveHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity activity = (MainActivity) this.target;
        Uri uri = (Uri) obj;
        // A cancelled picker gives null, and the main screen stays as it was.
        if (uri != null) {
            ConfigAabFragment fragment = new ConfigAabFragment();
            Bundle args = new Bundle();
            args.putString("file_uri", uri.toString());
            // The sheet reads the task back with androidx.activity.e_2.E: 1 converts, 2 installs.
            args.putString("task", String.valueOf(activity.mode));
            fragment.setArguments(args);
            fragment.show(activity.getSupportFragmentManager(), "ConfigAabFragment");
        }
    }
}
