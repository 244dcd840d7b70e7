package app.compat;

import android.content.Intent;

/**
 * Typed reads of parcelable extras (API 33 and up).
 */
public final class ParcelableExtras {
    private ParcelableExtras() {
    }

    /** The Intent extra under key, or null. */
    public static Intent getIntentExtra(Intent intent, String key) {
        return intent.getParcelableExtra(key, Intent.class);
    }
}
