package support;

import android.content.ContentResolver;

import androidx.fragment.app.Fragment;

/**
 * Fragment helpers.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** The content resolver of the fragment's context; throws if it is not attached. */
    public static ContentResolver contentResolver(Fragment fragment) {
        return fragment.requireContext().getContentResolver();
    }
}
