package app.install

import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.evvano.ui.fragment.SignOptionsFragment
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.launch
import app.dispatch2.n_2
import apksig.s0_2
import apksig.t0
import apksig.s2_2
import java.util.Optional
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ConfigAabFragment.signAndInstall() {
    // Retrieve the signing config from the signer fragment
    val signingFragment = childFragmentManager.findFragmentByTag("SignOptionsFragment") as SignOptionsFragment
    // The checked radio button decides which config is used. If either branch yields null, the
    // function returns without signing or installing.
    val signerConfig = when (signingFragment.binding.signingOptionsGroup.checkedRadioButtonId) {
        signingFragment.binding.debugKeyButton.id -> {
            Log.i("SignOptionsFragment", "Signing with debug key ")
            // Default signerConfig using debug key of the app
            signingFragment.scope.deferred.await() as signer.SignerConfig?
        }

        else -> {
            Log.i("SignOptionsFragment", "Signing with custom key")
            signingFragment.signerConfig
        }
    } ?: return

    viewModel.apply {
        // apkUri must already be set here, otherwise this throws NullPointerException.
        val uri = apkUri!!
        // Build the signing configuration from the key and its certificates
        val certificates = ImmutableList.copyOf(signerConfig.certificates)
        val privateKey = signerConfig.privateKey ?: throw NullPointerException("Null privateKey")
        if (certificates == null) {
            throw NullPointerException("Null certificates")
        }
        // The signer is built from the chosen key and its certificate chain.
        val signer = s0_2(privateKey, certificates)
        signer.b.forEach(n_2(4))
        val signingConfiguration = t0(signer, Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty())
        if (signingConfiguration.d.isPresent) {
            Preconditions.checkArgument(
                signingConfiguration.c.isPresent,
                "Oldest signer should not be provided without signing certificate lineage."
            )
        }
        // Failures inside convertAndInstall reach exceptionHandler, which rethrows them.
        viewModelScope.launch(exceptionHandler) {
            convertAndInstall(uri, signingConfiguration)
        }
    }
}

/** The form Java launches: signs with the chosen key, then converts and installs. The continuation is unused. */
class SignAndInstallAction(private val fragment: ConfigAabFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.signAndInstall()
}

/** Converts the bundle at uri into one APK signed with config. */
private suspend fun InstallApksViewModel.convertAndInstall(uri: Uri, config: s2_2) =
    ConvertToApkAction(this, uri, config).invokeSuspend()
