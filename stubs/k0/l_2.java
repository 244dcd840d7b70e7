// Stand-in for AndroidX's AccessibilityViewCommand under its shrunk name (the arguments dropped).
package k0;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface l_2 extends AccessibilityViewCommand {
    /** Performs the action on view; true when it was handled. */
    boolean a(View view);

    @Override
    default boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return a(view);
    }
}
