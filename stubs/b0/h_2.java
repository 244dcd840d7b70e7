// Stand-in for a shrunk lambda class of a library: kind 1 is SideSheetBehavior's "settle the sheet to this state" task.
package b0;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class h_2 implements Runnable {
    public final int a;
    public final int b;
    public final Object c;

    /** value, the lambda kind, and the object it runs on. */
    public h_2(int value, int kind, Object target) {
        this.a = value;
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        if (b != 1) {
            throw new IllegalStateException("h_2: unknown kind " + b);
        }
        SideSheetBehavior<?> behavior = (SideSheetBehavior<?>) c;
        View sheet = behavior.o != null ? behavior.o.get() : null;
        if (sheet != null) {
            behavior.startSettling(sheet, a, false);
        } else {
            behavior.s(a);
        }
    }
}
