/*
 * Handles clicks for two buttons of ConfigAabFragment, and the type given to the constructor picks
 * the button. Type 0 shares the view model's apkFile in a chooser, passing it as a FileProvider
 * content URI. Any other type does one of two things. When installStep is 1 it launches the
 * sign-and-install coroutine in the fragment's lifecycle scope. Otherwise it locks the dialog and
 * installs the APKs archive in the view model's scope. The fragment's viewModel, binding and
 * apksFile are read at click time, so each must be set before the click.
 */
package app.install;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;

import coroutines.CoroutineIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import ktx.KtxExtensions;
import share.ShareIntentBuilder;

public final class ActionClickListener implements View.OnClickListener {

    public final ConfigAabFragment fragment;

    public ActionClickListener(final ConfigAabFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        ConfigAabFragment fragment = this.fragment;

        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ShareIntentBuilder shareDialogBuilder = new ShareIntentBuilder(fragment.requireContext());
                Context context = fragment.requireContext();
                // The authority is the app's package name plus ".provider", so it must match a
                // provider declared under that name. getUriForFile throws if the file lies outside
                // that provider's configured paths.
                String authority = fragment.requireContext().getPackageName() + ".provider";
                File apkFile = fragment.viewModel.apkFile;
                // apkFile must be set when this button is clicked; a null throws here before any
                // intent is built.
                Intrinsics.checkNotNull(apkFile);
                Uri uri = FileProvider.getUriForFile(context, authority, apkFile);
                // Streams are reset so that at most one URI is attached; a null URI leaves the
                // share with no stream.
                shareDialogBuilder.streams = null;
                if (uri != null) {
                    (shareDialogBuilder.streams = new ArrayList<>()).add(uri);
                }
                shareDialogBuilder.intent.setType("application/vnd.android.package-archive");
                shareDialogBuilder.startChooser();
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // installStep 1 runs in the fragment's lifecycle scope, which ends with the
                // fragment. Every other step installs the stored archive in the view model's
                // scope, which outlives the view.
                if (fragment.viewModel.installStep == 1) {
                    CoroutineIntrinsics.launch(KtxExtensions.lifecycleScope(fragment), null, new SignAndInstallAction(fragment, null), 3);
                } else {
                    MaterialButton btnInstallConvert = fragment.binding.btnInstallConvert;
                    Intrinsics.checkNotNullExpressionValue(btnInstallConvert, "binding.btnInstallConvert");
                    KtxExtensions.showProgress(btnInstallConvert, ShowInstallingProgress.instance);
                    // The fragment and its dialog are made non-cancelable and the button is
                    // disabled, so the install cannot be dismissed or started twice. Nothing in
                    // this listener re-enables them.
                    fragment.setCancelable(false);
                    Dialog dialog = fragment.getDialog();
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                    fragment.binding.btnInstallConvert.setEnabled(false);
                    InstallApksViewModel viewModel = fragment.viewModel;
                    Uri apkUri = viewModel.apkUri;
                    Intrinsics.checkNotNull(apkUri);
                    Path apksFile = fragment.apksFile;
                    // apksFile is late-initialised; reading it unset throws an
                    // uninitialized-property error naming mApksPath.
                    if (apksFile == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mApksPath");
                        throw null;
                    }
                    CoroutineScope scope = KtxExtensions.viewModelScope(viewModel);
                    InstallApksSuspend installApks = new InstallApksSuspend(viewModel, apkUri, apksFile, null);
                    // Failures of the install coroutine go to the view model's exceptionHandler
                    // rather than back to this listener.
                    CoroutineIntrinsics.launch(scope, viewModel.exceptionHandler, installApks, 2);
                }
                break;
        }

    }

    public final int type;
}
