/*
 * Builds a SignerConfig from the key chosen in SignOptionsFragment: it reads the fragment's
 * keystore, the alias selected in the spinner and the typed password, then loads that alias's
 * private key and certificate chain. The fragment's keyStore must be set before invoke runs, or
 * the !! throws.
 */
package app.install

import app.errors.ProcessingException
import signer.SignerConfig
import com.evvano.ui.fragment.SignOptionsFragment
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Arrays

class CustomSignerConfigSuspend(
 private val fragment: SignOptionsFragment 
) {

	suspend fun invoke(): SignerConfig {
		val getkeyStore = fragment.keyStore!!
		val getbinding = fragment.binding
		val alias = getbinding.aliasSpinner.getSelectedItem() as String
		val getbinding2 = fragment.binding
		val password = getbinding2.passwordInput.getText().toString().toCharArray()
		val privateKey = getkeyStore.getKey(alias, password) as PrivateKey
		// A null chain means the keystore has no certificate entry for this alias, which is
		// reported as a ProcessingException naming the alias.
		val certificateChain = getkeyStore.getCertificateChain(alias)
			?: throw ProcessingException.builder().message(String.format("No key found with alias '%s' in keystore.", alias)).build()
		// Each certificate is cast to X509Certificate, so a chain of any other certificate type
		// fails here.
		val certificates = Arrays.stream(certificateChain).map { certificate -> certificate as X509Certificate }.toList()
		return SignerConfig(privateKey, ArrayList(certificates))
	}
	}
