// Stand-in for AndroidX's IntentCompat helper under its shrunk name: d reads the nested EXTRA_INTENT typed.
package f;

import android.content.Intent;

public final class l_2 {
    private l_2() {
    }

    /** getParcelableExtra(EXTRA_INTENT, Intent.class), API 33 and up. */
    public static Intent d(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
