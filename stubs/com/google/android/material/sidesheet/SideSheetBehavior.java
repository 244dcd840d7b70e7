// Stand-in for Material's SideSheetBehavior, which material 1.4.0 lacks (it came in 1.8.0): only the members the app calls.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

/** Slides a sheet in from the right edge of its CoordinatorLayout (no dragging here). */
public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** The sheet view, once laid out. */
    public WeakReference<V> o;
    private int state = STATE_HIDDEN;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (o == null || o.get() == null) {
            o = new WeakReference<>(child);
        }
        parent.onLayoutChild(child, layoutDirection);
        ViewCompat.offsetLeftAndRight(child, outerEdgeFor(child, state) - child.getLeft());
        return true;
    }

    public int getState() {
        return state;
    }

    /** setStateInternal: records the state without moving the sheet. */
    public void s(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        V sheet = o != null ? o.get() : null;
        if (sheet != null) {
            // A hidden sheet is left out of accessibility, as the real behaviour does.
            ViewCompat.setImportantForAccessibility(sheet, newState == STATE_HIDDEN
                    ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        }
    }

    /** Moves the sheet to where newState puts it, then records the state (no animation here). */
    public void startSettling(View child, int newState, boolean isReleasingView) {
        ViewCompat.offsetLeftAndRight(child, outerEdgeFor(child, newState) - child.getLeft());
        s(newState);
    }

    /** The sheet's left edge: flush with the parent's right edge when expanded, past it when hidden. */
    private int outerEdgeFor(View child, int forState) {
        View parent = (View) child.getParent();
        int parentWidth = parent != null ? parent.getWidth() : child.getRight();
        return forState == STATE_HIDDEN ? parentWidth : parentWidth - child.getWidth();
    }
}
