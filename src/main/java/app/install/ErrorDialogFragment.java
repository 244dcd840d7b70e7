/*
 * Shows an error message as a bottom-sheet dialog whose title and message come from the fragment
 * arguments. onCreate copies both strings into mTitle and mMessage, and onCreateView, which runs
 * later in the lifecycle, inflates the layout and finds two buttons and two text views by ID. It
 * then wraps them in a binding, fills in the texts and attaches click listeners to the close and
 * report buttons. If the fragment has no arguments, the fields stay null and onCreateView throws
 * an uninitialized-property exception when it reads them.
 */
package app.install;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.listener.DispatchClickListener;
import app.ui.listener.ReportClickListener;

import com.evvano.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import databinding.ErrorDialogBinding;

import kotlin.jvm.internal.Intrinsics;

import support.SupportUtils;

public final class ErrorDialogFragment extends BottomSheetDialogFragment {
    /**
     * Bundle keys under which a caller must store the message and the title; an absent key is read
     * as an empty string.
     */
    private static final String ARG_MESSAGE = "param2";
    private static final String ARG_TITLE = "param1";
    public static final int DEFAULT_CODE = 0;
    /**
     * Set once in onCreateView; each later read checks it for null so that use before view
     * creation fails with a named property error.
     */
    public ErrorDialogBinding binding;
    public String mMessage;
    public String mTitle;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        // With arguments present, both fields end up non-null because missing keys fall back to
        // "", so only a fragment created without arguments leaves them unset.
        if (arguments != null) {
            String string = arguments.getString(ARG_TITLE, "");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(ARG_TITLE,\"\")");
            this.mTitle = string;
            String string2 = arguments.getString(ARG_MESSAGE, "");
            Intrinsics.checkNotNullExpressionValue(string2, "it.getString(ARG_MESSAGE,\"\")");
            this.mMessage = string2;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the dialog framework adds the returned root view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_error_dialog, viewGroup, false);
        // i always holds the ID currently being looked up, so the exception at the end names the
        // exact missing view; for example, if btn_close is found but btn_report is not, i is
        // R.id.btn_report when the message is built.
        int i = R.id.btn_close;
        MaterialButton materialButton = (MaterialButton) SupportUtils.findChildViewById(inflate, R.id.btn_close);
        if (materialButton != null) {
            i = R.id.btn_report;
            MaterialButton materialButton2 = (MaterialButton) SupportUtils.findChildViewById(inflate, R.id.btn_report);
            if (materialButton2 != null) {
                i = R.id.tv_message;
                TextView textView = (TextView) SupportUtils.findChildViewById(inflate, R.id.tv_message);
                if (textView != null) {
                    i = R.id.tv_title;
                    TextView textView2 = (TextView) SupportUtils.findChildViewById(inflate, R.id.tv_title);
                    if (textView2 != null) {
                        // The inflated root is cast to ConstraintLayout, so the layout's top
                        // element must be one or this line throws ClassCastException.
                        this.binding = new ErrorDialogBinding((ConstraintLayout) inflate, materialButton, materialButton2, textView, textView2);
                        String str = this.mTitle;
                        if (str == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mTitle");
                            throw null;
                        }
                        textView2.setText(str);
                        ErrorDialogBinding messageBinding = this.binding;
                        if (messageBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView3 = (TextView) messageBinding.tvMessage;
                        String str2 = this.mMessage;
                        if (str2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMessage");
                            throw null;
                        }
                        textView3.setText(str2);
                        ErrorDialogBinding closeBinding = this.binding;
                        if (closeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialButton) closeBinding.btnClose).setOnClickListener(new DispatchClickListener(1, this));
                        ErrorDialogBinding reportBinding = this.binding;
                        if (reportBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialButton) reportBinding.btnReport).setOnClickListener(new ReportClickListener(1, this));
                        ErrorDialogBinding rootBinding = this.binding;
                        if (rootBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The root returned here is the view the framework shows; it is the same
                        // object that was inflated above.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootBinding.root;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; getResourceName turns the tracked
        // numeric ID into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
