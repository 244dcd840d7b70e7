/*
 * One click listener shared by several screens: kind picks the action and target is the object it
 * acts on. The target must have the type that its kind expects, or the cast in onClick throws
 * ClassCastException.
 */
package app.ui.listener;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.evvano.ui.activity.MainActivity;

import app.install.ConfigAabFragment;
import app.install.ErrorDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import m5.f_2;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity)target;
                int serialVersionUID = MainActivity.serialVersionUID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.mode = 2;
                activity.filePicker.a("*/*");
                break;
            case 1:
                ErrorDialogFragment self = (ErrorDialogFragment)target;
                int DEFAULT_CODE = ErrorDialogFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.dismiss();
                break;
            case 2:
                ConfigAabFragment self2 = (ConfigAabFragment)target;
                Intrinsics.checkNotNullParameter(self2, "this$0");
                self2.dismiss();
                break;
            default:
                f_2 self3 = (f_2)target;
                EditText i = self3.i;
                // With no EditText nothing happens, not even the q call. A null Editable skips
                // only the clear.
                if (i != null) {
                    Editable text = i.getText();
                    if (text != null) {
                        text.clear();
                    }
                    self3.q();
                }
                break;
        }
    }
}
