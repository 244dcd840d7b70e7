/*
 * Click listener whose kind chooses between picking a file for MainActivity, emailing an error
 * report from ErrorDialogFragment, and picking a file for SignOptionsFragment. Every Throwable,
 * including an IOException from making the cache folder, is rethrown unchanged through
 * sneakyThrow. That lets onClick call checked-exception APIs without declaring them.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evvano.ui.activity.MainActivity;
import com.evvano.ui.fragment.SignOptionsFragment;

import databinding.ErrorDialogBinding;
import app.install.ErrorDialogFragment;

import app.core.FragmentUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import z.v_2;

public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ReportClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    public final void onClick(View v) {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0:
                    MainActivity activity = (MainActivity)target;
                    int serialVersionUID = MainActivity.serialVersionUID;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Sets mode 1 before opening the picker; DispatchClickListener sets mode 2
                    // before opening the same picker.
                    activity.mode = 1;
                    activity.filePicker.a("*/*");
                    break;
                case 1:
                     ErrorDialogFragment errorDialogFragment = (ErrorDialogFragment)target;
                     int DEFAULT_CODE = ErrorDialogFragment.DEFAULT_CODE;
                     Intrinsics.checkNotNullParameter(errorDialogFragment, "this$0");
                     File file = new File(errorDialogFragment.requireContext().getCacheDir(), "temp");
                     // createDirectories does nothing if the folder already exists and throws an
                     // IOException if it can't be created; that exception ends the click.
                     Files.createDirectories(file.toPath());
                     File file2 = new File(file, "file.aab");
                     Path aabFilePath = file2.toPath();
                     Context context = errorDialogFragment.requireContext();
                     v_2 chooser = new v_2(context);
                     // The recipient list on v_2 is created only when missing, then one recipient
                     // is added.
                     if (chooser.d == null) {
                         chooser.d = new ArrayList();
                     }
                     chooser.d.add("reports@mail.example");
                     Intent intent = chooser.b;
                     intent.putExtra("android.intent.extra.SUBJECT", "AAB Installer error report");
                     // The message/rfc822 type marks the intent as an email message for the apps
                     // that can receive it.
                     intent.setType("message/rfc822");
                     chooser.c = "Email using";
                     ErrorDialogBinding bindingC = errorDialogFragment.binding;
                     // Reading binding before it is set throws
                     // UninitializedPropertyAccessException; the throw null after it is never
                     // reached.
                     if (bindingC == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                         throw null;
                     }
                     CharSequence text = ((TextView)bindingC.titleView).getText();
                     ErrorDialogBinding bindingC2 = errorDialogFragment.binding;
                     if (bindingC2 == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                         throw null;
                     }
                     CharSequence text2 = ((TextView)bindingC2.detailView).getText();
                     // The body is the title, a blank line, then the detail, e.g. "Install failed"
                     // and "code 3" give "Install failed\n\ncode 3".
                     String str2 = text + "\n\n" + text2;
                     intent.putExtra("android.intent.extra.TEXT", (CharSequence)str2);
                     // Any Exception from a() becomes a toast instead of escaping to the outer
                     // handler.
                     try {
                         chooser.a();
                     } catch (Exception e) {
                        FragmentUtils.showToast(errorDialogFragment, "No  app found");
                     }
                    break;
                default:
                    // Any kind other than 0 and 1 treats the target as a SignOptionsFragment and
                    // opens its file picker.
                    SignOptionsFragment signOptionsFragment = (SignOptionsFragment)target;
                    int INITIAL_SELECTION = SignOptionsFragment.INITIAL_SELECTION;
                    Intrinsics.checkNotNullParameter(signOptionsFragment, "this$0");
                    signOptionsFragment.filePicker.a("*/*");
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the file operations without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler sees no checked
        // exception, yet the original Throwable is thrown as it is. The return type only lets
        // callers write throw so the compiler knows control ends there.
        throw (T) thrown;
    }
}
