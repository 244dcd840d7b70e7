/*
 * Toggles the fragment's custom key fields when the checked radio button changes. The default-sign
 * button sets them to GONE (8), and any other checked id sets them to VISIBLE (0). The fragment's
 * binding is read on each change, so it must exist while the group is shown.
 */
package app.install;

import android.widget.RadioGroup;

import com.evvano.ui.fragment.SignOptionsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SignOptionsRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final SignOptionsFragment fragment;

    public SignOptionsRadioListener(final SignOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int index = SignOptionsFragment.INITIAL_SELECTION;

        Intrinsics.checkNotNullParameter((Object) this.fragment, "this$0");
        int visibility = 0;
        if (i == this.fragment.binding.defaultSignRadio.getId()) {
            visibility = 8;
        }
        this.fragment.binding.customKeyFields.setVisibility(visibility);
    }
}
