package measurement;

import android.content.Context;

/**
 * Names the package that holds a context's resources.
 */
public final class ResourcePackages {

    private ResourcePackages() {
    }

    public static String of(Context context) {
        return context.getPackageName();
    }
}
