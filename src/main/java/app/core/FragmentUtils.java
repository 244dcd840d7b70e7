package app.core;

import android.content.ContentResolver;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Fragment helpers: the content resolver and short toasts.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** The content resolver of the fragment's context; throws if it is not attached. */
    public static ContentResolver contentResolver(Fragment fragment) {
        return support.FragmentUtils.contentResolver(fragment);
    }

    /** Shows text in a short toast; does nothing when the fragment is detached. */
    public static void showToast(Fragment fragment, String text) {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
