/*
 * Action that, when invoked on a view, moves a SideSheetBehavior to a fixed target state and
 * refuses states 1 and 2. With a live sheet view it runs a b0.h_2 task, posting it when the parent
 * is waiting for layout; without one it calls behavior.s directly.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.core.view.ViewCompat;

import java.lang.ref.Reference;

import k0.l_2;

public final class SideSheetStateSetter implements l_2 {
    public final SideSheetBehavior sideSheetBehavior;
    public final int targetState;

    public SideSheetStateSetter(SideSheetBehavior sideSheetBehavior, int targetState) {
        this.sideSheetBehavior = sideSheetBehavior;
        this.targetState = targetState;
    }

    @Override
    public final boolean a(View child) {
        SideSheetBehavior behavior = this.sideSheetBehavior;
        int state = this.targetState;
        // A request for state 1 (DRAGGING) or state 2 (SETTLING) throws IllegalArgumentException
        // before any view is touched.
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(androidx.activity.e_2.m(new StringBuilder("STATE_"),
                    state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference viewRef = behavior.o;
        if (viewRef != null && viewRef.get() != null) {
            View sheet = (View) behavior.o.get();
            b0.h_2 stateTask = new b0.h_2(state, 1, behavior);
            ViewParent parent = sheet.getParent();
            // While a layout pass is pending on the parent, the state change is posted to the sheet instead of run now.
            boolean postTask;
            if (parent != null && parent.isLayoutRequested()) {
                postTask = ViewCompat.isAttachedToWindow(sheet);
            } else {
                postTask = false;
            }
            if (postTask) {
                sheet.post(stateTask);
            } else {
                stateTask.run();
            }
        } else {
            // There is no sheet view yet, or its reference was cleared, so the state goes straight
            // to behavior.s.
            behavior.s(state);
        }
        // Reports the action as handled on every path that does not throw.
        return true;
    }
}
