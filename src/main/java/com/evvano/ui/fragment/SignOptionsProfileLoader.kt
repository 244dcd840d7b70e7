package com.evvano.ui.fragment

import app.install.CustomSignerConfigSuspend
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SignOptionsFragment.loadSignerConfigAndRefresh() {
    // The alias error is cleared only if loading returns without throwing.
    signerConfig = withContext(Dispatchers.Default) { loadSignerConfig() }
    binding.tilAliasPassword.error = null
}

/** The key and chain of the chosen alias, unlocked with the alias password. */
private suspend fun SignOptionsFragment.loadSignerConfig() = CustomSignerConfigSuspend(this).invoke()

/** The coroutine an alias password edit launches (AliasReloader). Java passes a trailing continuation, unused. */
class SignOptionsProfileLoader(private val fragment: SignOptionsFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadSignerConfigAndRefresh()
}
