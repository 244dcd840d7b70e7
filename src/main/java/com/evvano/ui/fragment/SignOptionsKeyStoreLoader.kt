package com.evvano.ui.fragment

import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections

/**
 * Loads the key store off the main thread, then makes the alias picker visible and fills it from
 * that store.
 */
internal suspend fun SignOptionsFragment.loadKeyStoreAndRefresh() {
    loadedKeyStore = withContext(Dispatchers.IO) { loadKeyStore() }

    binding.aliasDropdown.isVisible = true
    binding.aliasLayout.isVisible = true
    binding.passwordLayout.error = null

    // Assumes loadKeyStore returned a store; a null result throws here before the adapter is set.
    val aliases = Collections.list(loadedKeyStore!!.aliases())
    binding.aliasDropdown.setAdapter(ArrayAdapter(requireContext(),
        android.R.layout.simple_list_item_1, aliases))
    // Setting the same text again fires the field's text-change listeners, so they rerun against
    // the newly loaded store.
    binding.passwordInput.setText(binding.passwordInput.text)
}
