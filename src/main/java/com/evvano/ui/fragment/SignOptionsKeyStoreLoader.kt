/*
 * Reloads the signing keystore after its password is edited. It loads the keystore off the calling
 * thread and stores it on the fragment. It then shows the alias picker and the alias password
 * field and fills the picker with the keystore's aliases.
 */
package com.evvano.ui.fragment

import android.widget.ArrayAdapter
import app.install.LoadKeyStoreCoroutine
import androidx.core.view.isVisible
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.security.KeyStore
import java.util.Collections

internal suspend fun SignOptionsFragment.loadKeyStoreAndRefresh() {
    // If loading throws, keyStore and all views stay as they were. The view updates below only run
    // after a successful load.
    keyStore = withContext(Dispatchers.IO) { loadKeyStore() }

    binding.spinnerAliases.isVisible = true
    binding.tilAliasPassword.isVisible = true
    binding.tilKsPassword.error = null

    val aliases = Collections.list(keyStore!!.aliases())
    binding.spinnerAliases.setAdapter(ArrayAdapter(requireContext(),
        android.R.layout.simple_list_item_1, aliases))
    // Setting the field to its own text fires any text watchers on it again, so work tied to the
    // alias password reruns against the new keystore.
    binding.tietAliasPassword.setText(binding.tietAliasPassword.text)
}

/** Opens the picked file as a PKCS12 keystore with the typed password (LoadKeyStoreCoroutine). */
@Suppress("UNCHECKED_CAST")
private suspend fun SignOptionsFragment.loadKeyStore(): KeyStore = coroutineScope {
    (LoadKeyStoreCoroutine(this@loadKeyStore, null) as suspend CoroutineScope.() -> KeyStore)(this)
}

/** The coroutine a keystore password edit launches (KeyStoreReloader). Java passes a trailing continuation, unused. */
class SignOptionsKeyStoreLoader(private val fragment: SignOptionsFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadKeyStoreAndRefresh()
}
