/*
 * Restarts the alias loading after the alias password changes. It clears the old error, drops the
 * current signerConfig, and launches SignOptionsProfileLoader in the fragment's lifecycle scope
 * with aliasErrorHandler attached.
 */
package com.evvano.ui.fragment;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import coroutines.CoroutineIntrinsics;

import app.util2.MiscUtils;

public final class AliasReloader extends Lambda implements Function0 {

	public final SignOptionsFragment fragment;

	public AliasReloader(SignOptionsFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		fragment.binding.tilAliasPassword.setError(null);
		// The previous signer is cleared before launching, so it is not left in place while the
		// new load runs.
		fragment.signerConfig = null;
		LifecycleCoroutineScope lifecycleScope = MiscUtils.getLifecycleScope(fragment);
		SignOptionsProfileLoader loader = new SignOptionsProfileLoader(fragment, null);
		// The job is kept in aliasJob so the alias password watcher can chain the next reload
		// after this one completes.
		fragment.aliasJob = CoroutineIntrinsics.launch(
				lifecycleScope,
				fragment.aliasErrorHandler,
				loader,
				2);
		return Unit.INSTANCE;
	}

}
