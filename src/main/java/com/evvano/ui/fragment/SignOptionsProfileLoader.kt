package com.evvano.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SignOptionsFragment.loadSignerConfigAndRefresh() {
    // The alias error is cleared only if loading returns without throwing.
    loadedSignerConfig = withContext(Dispatchers.Default) { loadSignerConfig() }
    binding.aliasLayout.error = null
}
