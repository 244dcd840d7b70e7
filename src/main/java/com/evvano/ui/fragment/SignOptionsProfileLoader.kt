package com.evvano.ui.fragment

import app.install.CustomSignerConfigSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SignOptionsFragment.loadSignerConfigAndRefresh() {
    // The alias error is cleared only if loading returns without throwing.
    signerConfig = withContext(Dispatchers.Default) { loadSignerConfig() }
    binding.tilAliasPassword.error = null
}

/** The key and chain of the chosen alias, unlocked with the alias password. */
private suspend fun SignOptionsFragment.loadSignerConfig() = CustomSignerConfigSuspend(this).invoke()
