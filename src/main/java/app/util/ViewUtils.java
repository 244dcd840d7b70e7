package app.util;

import android.view.View;
import android.widget.TextView;

import com.github.razir.progressbutton.h_2;

import kotlin.jvm.functions.Function1;
import support.SupportUtils;

/**
 * View lookup for the bindings, and the progress state of a button.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The first view with the given id below root, or null. */
    public static View findChildViewById(View root, int id) {
        return SupportUtils.findChildViewById(root, id);
    }

    /** Puts the button into its progress state, configured by the given ProgressParams block. */
    public static void setAction(TextView button, Function1 progress) {
        h_2.e(button, progress);
    }
}
