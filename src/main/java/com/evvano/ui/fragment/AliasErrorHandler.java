/*
 * Handles failures from the alias-loading coroutine launched by AliasReloader. It passes the
 * exception text to FragmentMessages.show and then sets an error on the fragment's alias password
 * field.
 */
package com.evvano.ui.fragment;

import com.google.android.material.textfield.TextInputLayout;

import concurrency.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import java.io.IOException;
import java.security.KeyStoreException;

import messages.FragmentMessages;

public final class AliasErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final SignOptionsFragment fragment;

    public AliasErrorHandler(SignOptionsFragment fragment) {
        // Registering under the CoroutineExceptionHandler key is what lets the coroutine context
        // find this element as its exception handler.
        super(CoroutineExceptionHandler.Key.KEY);
        this.fragment = fragment;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        FragmentMessages.show(fragment, exception.toString());
        boolean isIo = exception instanceof IOException;
        TextInputLayout layout;

        String message;

        // Only an IOException whose cause is a KeyStoreException gets the fixed "Incorrect
        // password " text. Every other failure shows exception.toString(), and all three branches
        // target tilAliasPassword.
        if (isIo) {
            if (exception.getCause() instanceof KeyStoreException) {
                layout = fragment.binding.tilAliasPassword;
                message = "Incorrect password ";
            } else {
                layout = fragment.binding.tilAliasPassword;
                message = exception.toString();
            }
        } else {
            layout = fragment.binding.tilAliasPassword;
            message = exception.toString();
        }

        layout.setError(message);
    }

}
