package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

/**
 * The views of layout fragment_config_aab, bound by ConfigAabFragment.
 */
public final class InstallApksBinding {
    public final LinearLayout root;
    public final MaterialButton btnCancel;
    public final MaterialButton btnInstallConvert;
    public final MaterialButton btnSave;
    public final MaterialButton btnShare;
    public final FragmentContainerView fragSignOption;
    public final TextView tvBackgroundWarning;
    public final TextView tvPlayWarning;

    public InstallApksBinding(LinearLayout root, MaterialButton btnCancel, MaterialButton btnInstallConvert, MaterialButton btnSave, MaterialButton btnShare, FragmentContainerView fragSignOption, TextView tvBackgroundWarning, TextView tvPlayWarning) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnInstallConvert = btnInstallConvert;
        this.btnSave = btnSave;
        this.btnShare = btnShare;
        this.fragSignOption = fragSignOption;
        this.tvBackgroundWarning = tvBackgroundWarning;
        this.tvPlayWarning = tvPlayWarning;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
