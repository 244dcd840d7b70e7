/*
 * Handles clicks for two install buttons, and the type picks which one. Type 0 launches the
 * fragment's resultLauncher with the input "unknown.apk". Any other type shows the "Installing"
 * progress on the install button, then starts a coroutine in the view model's scope. That
 * coroutine deploys the APKs archive when installStep is 2, or installs the single apkFile
 * otherwise.
 */
package app.install;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.nio.file.Path;

import coroutines.CoroutineIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import ktx.KtxExtensions;

public final class InstallClickListener implements View.OnClickListener {

    public final ConfigAabFragment fragment;

    public InstallClickListener(final ConfigAabFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        ConfigAabFragment fragment = this.fragment;

        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.resultLauncher.launch("unknown.apk");
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MaterialButton btnInstallConvert = fragment.binding.btnInstallConvert;
                Intrinsics.checkNotNullExpressionValue(btnInstallConvert, "binding.btnInstallConvert");
                KtxExtensions.showProgress(btnInstallConvert, ShowInstallProgress.instance);
                InstallApksViewModel viewModel = fragment.viewModel;
                // Only step 2 uses apksFile. Every other step needs apkFile to be set and throws
                // on null.
                if (viewModel.installStep == 2) {
                    Path apksFile = fragment.apksFile;
                    if (apksFile == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mApksPath");
                        throw null;
                    }
                    // Both branches pass the view model's exceptionHandler, so errors surface
                    // there; this listener never hides the progress it showed.
                    CoroutineIntrinsics.launch(KtxExtensions.viewModelScope(viewModel), viewModel.exceptionHandler, new InstallApksDeploySuspend(viewModel, apksFile, null), 2);
                } else {
                    File apkFile = viewModel.apkFile;
                    Intrinsics.checkNotNull(apkFile);
                    CoroutineIntrinsics.launch(KtxExtensions.viewModelScope(viewModel), viewModel.exceptionHandler, new InstallApkCoroutine(viewModel, apkFile, null), 2);
                }
                break;
        }

    }

    public final int type;
}
