// Stands for a shrunk API 33 outline (androidx.activity.h_2): Bundle.getParcelable(key, Class) for the saved "uri".
package androidx.activity;

import android.net.Uri;
import android.os.Bundle;

public final class h_2 {
    private h_2() {
    }

    /** The Uri saved under "uri", read through the typed overload of API 33. */
    public static Object e(Bundle bundle) {
        return bundle.getParcelable("uri", Uri.class);
    }
}
