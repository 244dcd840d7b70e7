/*
 * Restarts keystore loading after the keystore password changes. It clears the password error and
 * hides the alias spinner and alias password field. It then launches SignOptionsKeyStoreLoader in
 * the lifecycle scope with keyStoreErrorHandler attached.
 */
package com.evvano.ui.fragment;

import android.view.View;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import coroutines.CoroutineIntrinsics;

import app.util2.MiscUtils;

public final class KeyStoreReloader extends Lambda implements Function0 {

	public final SignOptionsFragment fragment;

	public KeyStoreReloader(SignOptionsFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		fragment.binding.tilKsPassword.setError(null);
		// The alias controls are hidden for as long as the keystore reload runs.
		fragment.binding.spinnerAliases.setVisibility(View.GONE);
		fragment.binding.tilAliasPassword.setVisibility(View.GONE);
		LifecycleCoroutineScope lifecycleScope = MiscUtils.getLifecycleScope(fragment);

		SignOptionsKeyStoreLoader loader = new SignOptionsKeyStoreLoader(fragment, null);
		// The job is stored in keyStoreJob, which the keystore password watcher checks before
		// starting another reload.
		fragment.keyStoreJob = CoroutineIntrinsics.launch(
				lifecycleScope,
				fragment.keyStoreErrorHandler,
				loader,
				2);
		return Unit.INSTANCE;
	}

}
