package messages;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Short messages a fragment shows the user.
 */
public final class FragmentMessages {

    private FragmentMessages() {
    }

    /** Shows {@code text} in a short toast over the fragment's screen. */
    public static void show(Fragment fragment, CharSequence text) {
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show();
    }
}
