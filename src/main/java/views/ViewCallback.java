package views;

import android.view.View;

/**
 * Called for a view and then once at the end.
 */
public interface ViewCallback {
    void onView(View view);

    void onEnd();
}
