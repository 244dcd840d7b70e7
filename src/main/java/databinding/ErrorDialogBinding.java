package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The views of layout fragment_error_dialog, bound by ErrorDialogFragment. titleView and
 * detailView name the same views as tvTitle and tvMessage.
 */
public final class ErrorDialogBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnClose;
    public final MaterialButton btnReport;
    public final TextView tvMessage;
    public final TextView tvTitle;
    public final TextView titleView;
    public final TextView detailView;

    public ErrorDialogBinding(ConstraintLayout root, MaterialButton btnClose, MaterialButton btnReport, TextView tvMessage, TextView tvTitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnReport = btnReport;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.titleView = tvTitle;
        this.detailView = tvMessage;
    }
}
