/*
 * Handles failures from the keystore-loading coroutine and routes each to a field of the
 * fragment's binding. An IOException caused by a KeyStoreException reads as a wrong keystore
 * password. Any other IOException shows its message after a fixed prefix. Every non-IO failure is
 * shown on the keystore path field.
 */
package com.evvano.ui.fragment;

import com.google.android.material.textfield.TextInputLayout;

import concurrency.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import java.io.IOException;
import java.security.KeyStoreException;

import kotlin.jvm.internal.Intrinsics;

public final class KeyStoreErrorHandler extends AbstractCoroutineContextElement
		implements CoroutineExceptionHandler {

	public final SignOptionsFragment fragment;

	public KeyStoreErrorHandler(SignOptionsFragment fragment) {
		super(CoroutineExceptionHandler.Key.KEY);
		this.fragment = fragment;
	}

	@Override
	public final void handleException(CoroutineContext context, Throwable exception) {
		boolean isIo = exception instanceof IOException;
		TextInputLayout layout;
		String message;
		if (isIo) {
			if (exception.getCause() instanceof KeyStoreException) {
				layout = fragment.binding.tilKsPassword;
				message = "Incorrect password";
			} else {
				layout = fragment.binding.tilKsPassword;
				String text = exception.getMessage();
				// This throws if the IOException has no message, so the handler itself would fail
				// instead of setting an error.
				Intrinsics.checkNotNull(text);
				message =
						"Unable to build a keystore instance: ".concat(text);
			}
		} else {
			// A non-IO failure is shown on the path field, not the password field, and reports the
			// exception's toString().
			layout = fragment.binding.tilKsPath;
			message = exception.toString();
		}

		layout.setError(message);
	}

}
