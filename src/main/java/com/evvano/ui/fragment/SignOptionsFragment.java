/*
 * The fragment lets the user choose signing options and prepares a default signer. When its view
 * is created, it starts a deferred coroutine that builds a SignerConfig from the bundled test key
 * and certificate, and keeps that coroutine in scope. It then binds the layout's views, hides the
 * custom keystore options, the alias spinner and the alias password field, and attaches listeners.
 * Each edit to the keystore password or alias password runs KeyStoreReloader or AliasReloader. If
 * the previous job is still active, the reloader runs when that job completes instead. The
 * selected uri is written to and read back from saved instance state under the "uri" key.
 */
package com.evvano.ui.fragment;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.fragment.app.n_2;
import androidx.fragment.app.q_2;
import androidx.lifecycle.LifecycleCoroutineScope;

import adapters.FunctionAdapter;

import certs.CertificateMapper;

import com.evvano.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import concurrency.CoroutineContexts;
import concurrency.DeferredCoroutine;
import concurrency.Dispatchers;
import kotlinx.coroutines.Job;

import contracts.PickerContract;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import coroutinesjvm.SuspendLambda;

import databinding.SignOptionsBinding;

import kotlin.jvm.functions.Function2;

import app.install.ErrorCallback;
import app.install.SignOptionsRadioListener;
import app.install.TaskDispatcher;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listener.ReportClickListener;

import coroutines.CoroutineIntrinsics;

import signer.SignerConfig;

import app.util2.MiscUtils;

public final class SignOptionsFragment extends n_2 {

	public static final int INITIAL_SELECTION = 0;

	/**
	 * This is assigned only in x after every required view is found. The error handlers and
	 * reloaders dereference it.
	 */
	public SignOptionsBinding binding;
	/**
	 * This holds the coroutine whose result is the default SignerConfig from the bundled test key.
	 */
	public DeferredCoroutine scope;
	/**
	 * This is the latest keystore reload job, compared by the password watcher so reloads run one
	 * after another.
	 */
	public Job keyStoreJob;
	public Job aliasJob;
	/**
	 * Both handlers are created once per fragment and reused for every reload launch.
	 */
	public final KeyStoreErrorHandler keyStoreErrorHandler = new KeyStoreErrorHandler(this);
	public final AliasErrorHandler aliasErrorHandler = new AliasErrorHandler(this);
	public KeyStore keyStore;
	public Uri uri;
	public SignerConfig signerConfig;

	public final q_2 filePicker = (q_2) N(new TaskDispatcher(1, this), new PickerContract());

    /**
     * The uri is written under "uri", the same key w reads. It may be null when nothing has been
     * chosen.
     */
    @Override
    public final void D(Bundle bundle) {
        bundle.putParcelable("uri", uri);
    }

	@Override
	public final void w(Bundle savedInstanceState) {
		Uri uri1 = null;
		// From API 33 the read goes through the typed getParcelable. Older releases use the
		// untyped overload.
		if (Build.VERSION.SDK_INT >= 33) {
			if (savedInstanceState != null) {
				uri1 = savedInstanceState.getParcelable("uri", Uri.class);
			}
		} else if (savedInstanceState != null) {
			uri1 = savedInstanceState.getParcelable("uri");
		}
		// The assignment happens even without a saved bundle, so a fresh creation sets uri to null
		// before super.w runs.
		uri = uri1;
		super.w(savedInstanceState);
	}


	@Override
	public final View x(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		Intrinsics.checkNotNullParameter(inflater, "inflater");

		LifecycleCoroutineScope lifecycleScope = MiscUtils.getLifecycleScope(this);

		// Loads the bundled test key and certificate chain as the default signer.
		@SuppressWarnings("all")
		final class DefaultSignerLoader extends SuspendLambda implements Function2<Object, Object, Object> {

			/**
			 * Arity 2 matches the Function2 shape of (receiver, continuation).
			 */
			DefaultSignerLoader(Continuation<? super DefaultSignerLoader> completion) {
				super(2, (Continuation) completion);
			}

			@Override
			public final Continuation<Unit> create(Object value, Continuation<?> completion) {
				// The incoming value is ignored; each start gets a fresh loader bound to the new
				// continuation.
				return (Continuation<Unit>) (Continuation) new DefaultSignerLoader((Continuation) completion);
			}

			@Override
			public final Object invoke(Object value, Object value2) {
				// invokeSuspend ignores its argument and never suspends, so the whole load runs in
				// one call on the coroutine's dispatcher.
				return ((DefaultSignerLoader) (Object) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
			}

			@Override
			public final Object invokeSuspend(Object result) {
				try {
					AssetManager am = SignOptionsFragment.this.Q().getAssets();

					PrivateKey privateKey;
					// try-with-resources closes the key stream whether parsing succeeds or throws.
					try (InputStream keyIn = am.open("testkey.pk8")) {

						PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(CoroutineIntrinsics.readBytes(keyIn));

						try {
							PrivateKey loadedKey;
							try {
								// The same PKCS #8 bytes are tried as RSA, then EC, then DSA, and
								// the first factory that accepts them wins. For an EC key, RSA
								// throws InvalidKeySpecException, EC succeeds, and DSA is never
								// tried. Other exceptions, such as an unknown algorithm, are not
								// caught here.
								loadedKey = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
							} catch (InvalidKeySpecException e) {
								try {
									loadedKey = KeyFactory.getInstance("EC").generatePrivate(keySpec);
								} catch (InvalidKeySpecException e2) {
									try {
										loadedKey = KeyFactory.getInstance("DSA").generatePrivate(keySpec);
									} catch (InvalidKeySpecException e3) {
										throw new InvalidKeySpecException("Not an RSA, EC, or DSA private key");
									}
								}
							}
							Intrinsics.checkNotNull(loadedKey);
							privateKey = loadedKey;
						} catch (InvalidKeySpecException ex) {
							// When all three algorithms fail, the "Not an RSA, EC, or DSA"
							// exception becomes the cause of this one.
							throw new InvalidKeySpecException("Failed to load PKCS #8 encoded private key ", ex);
						}
					}

					List certificates;
					try (InputStream certIn = am.open("testkey.x509.pem")) {
						// Every certificate in the PEM stream is parsed, and each is mapped
						// through FunctionAdapter around CertificateMapper into a list.
						certificates = (List) CertificateFactory
								.getInstance("X.509")
								.generateCertificates(certIn)
								.stream()
								.map(new FunctionAdapter(18, CertificateMapper.INSTANCE))
								.collect(Collectors.toList());
					}

					// The certificates are copied into a new ArrayList before being handed to
					// SignerConfig.
					return new SignerConfig(privateKey, new ArrayList<>(certificates));
				} catch (Throwable thrown) {
					// Any failure, checked ones included, is thrown unchanged out of
					// invokeSuspend, so it reaches the coroutine instead of being wrapped.
					throw rethrow(thrown);
				}
			}

			// Rethrows checked exceptions without declaring them.
			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				// This always throws, so the caller's throw statement is never reached; it only
				// lets invokeSuspend end without a return.
				throw (T) thrown;
			}
		}

		CoroutineContext newcontext = CoroutineContexts.newCoroutineContext(
				lifecycleScope.getCoroutineContext(),
				EmptyCoroutineContext.INSTANCE,
				true);

		// When the merged context has no ContinuationInterceptor, Dispatchers.DEFAULT is added so
		// the coroutine always has a dispatcher. The identity check avoids combining DEFAULT with
		// itself.
		if (newcontext != Dispatchers.DEFAULT && newcontext.get(ContinuationInterceptor.Key) == null) {
			newcontext = (CoroutineContext) newcontext.plus(Dispatchers.DEFAULT);
		}

		DeferredCoroutine coroutine = new DeferredCoroutine(newcontext, true);

		DefaultSignerLoader block = new DefaultSignerLoader(null);

		// The loader starts at once, and its eventual SignerConfig is reachable through the
		// coroutine stored in scope.
		coroutine.start(1, coroutine, block);

		this.scope = coroutine;

		LayoutInflater layoutInflater = J;
		// When J holds no inflater, the one from B(null) is stored back into J so later calls
		// reuse it.
		if (layoutInflater == null) {
			layoutInflater = B(null);
			J = layoutInflater;
		}
		// attachToRoot is false, so the container only supplies layout parameters and the inflated
		// root is returned on its own.
		View view = layoutInflater.inflate(R.layout.fragment_sign_options, container, false);

		// Bind the views; the first missing one is reported below.
		int missingId;
		bind: {
			// missingId is set before each lookup, so a break reports the view that failed. If
			// rb_sign_debug is absent, missingId is R.id.rb_sign_debug at the break, and the
			// exception names that resource.
			missingId = R.id.ll_custom_ks_options;
			LinearLayout llCustomKsOptions = (LinearLayout) MiscUtils.findChildViewById(view, R.id.ll_custom_ks_options);
			if (llCustomKsOptions == null) {
				break bind;
			}
			missingId = R.id.rb_sign_custom;
			// rb_sign_custom is only checked for presence; it is not passed into the binding.
			if ((RadioButton) MiscUtils.findChildViewById(view, R.id.rb_sign_custom) == null) {
				break bind;
			}
			missingId = R.id.rb_sign_debug;
			RadioButton rbSignDebug = (RadioButton) MiscUtils.findChildViewById(view, R.id.rb_sign_debug);
			if (rbSignDebug == null) {
				break bind;
			}
			missingId = R.id.rg_sign_type;
			RadioGroup rgSignType = (RadioGroup) MiscUtils.findChildViewById(view, R.id.rg_sign_type);
			if (rgSignType == null) {
				break bind;
			}
			missingId = R.id.spinner_aliases;
			Spinner spinnerAliases = (Spinner) MiscUtils.findChildViewById(view, R.id.spinner_aliases);
			if (spinnerAliases == null) {
				break bind;
			}
			missingId = R.id.tiet_alias_password;
			TextInputEditText tietAliasPassword = (TextInputEditText) MiscUtils.findChildViewById(view, R.id.tiet_alias_password);
			if (tietAliasPassword == null) {
				break bind;
			}
			missingId = R.id.tiet_ks_password;
			TextInputEditText tietKsPassword = (TextInputEditText) MiscUtils.findChildViewById(view, R.id.tiet_ks_password);
			if (tietKsPassword == null) {
				break bind;
			}
			missingId = R.id.tiet_ks_path;
			TextInputEditText tietKsPath = (TextInputEditText) MiscUtils.findChildViewById(view, R.id.tiet_ks_path);
			if (tietKsPath == null) {
				break bind;
			}
			missingId = R.id.til_alias_password;
			TextInputLayout tilAliasPassword = (TextInputLayout) MiscUtils.findChildViewById(view, R.id.til_alias_password);
			if (tilAliasPassword == null) {
				break bind;
			}
			missingId = R.id.til_ks_password;
			TextInputLayout tilKsPassword = (TextInputLayout) MiscUtils.findChildViewById(view, R.id.til_ks_password);
			if (tilKsPassword == null) {
				break bind;
			}
			missingId = R.id.til_ks_path;
			TextInputLayout tilKsPath = (TextInputLayout) MiscUtils.findChildViewById(view, R.id.til_ks_path);
			if (tilKsPath == null) {
				break bind;
			}

			// The binding is built only once every lookup has succeeded, and the root view is cast
			// to LinearLayout.
			binding = new SignOptionsBinding((LinearLayout) view, llCustomKsOptions, rbSignDebug, rgSignType,
					spinnerAliases, tietAliasPassword, tietKsPassword, tietKsPath, tilAliasPassword, tilKsPassword,
					tilKsPath);

			// Custom keystore options, the alias spinner and the alias password all start hidden.
			binding.llCustomKsOptions.setVisibility(View.GONE);

			binding.spinnerAliases.setVisibility(View.GONE);

			binding.tilAliasPassword.setVisibility(View.GONE);

			binding.tilKsPath.setEndIconOnClickListener(new ReportClickListener(2, this));

			binding.rgSignType.setOnCheckedChangeListener(new SignOptionsRadioListener(this));

			binding.tietKsPassword.addTextChangedListener(new TextWatcher() {
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				// While keyStoreJob is active, the reloader is wrapped in ErrorCallback and
				// registered for that job's completion. Otherwise it runs at once. Each edit made
				// during an active job registers its own reloader.
				public void afterTextChanged(Editable s) {
					KeyStoreReloader reloader = new KeyStoreReloader(SignOptionsFragment.this);
					Job job = keyStoreJob;
					if (job != null && job.isActive()) {
						job.invokeOnCompletion(new ErrorCallback(reloader));
					} else {
						reloader.invoke();
					}
				}
			});
			binding.tietAliasPassword.addTextChangedListener(new TextWatcher() {
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				// Alias password edits follow the same chaining rule, but against aliasJob.
				public void afterTextChanged(Editable s) {
					AliasReloader reloader = new AliasReloader(SignOptionsFragment.this);
					Job job = aliasJob;
					if (job != null && job.isActive()) {
						job.invokeOnCompletion(new ErrorCallback(reloader));
					} else {
						reloader.invoke();
					}
				}
			});
			return binding.rootView;
		}
		// This is reached only through a break from the bind block, with missingId naming the
		// first view that could not be found.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

}
