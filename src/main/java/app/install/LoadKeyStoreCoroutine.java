/*
 * Loads a PKCS12 key store from the content URI held by SignOptionsFragment and returns it as the
 * coroutine's result. The store password is the text in the fragment's password field. The stream
 * is opened through the fragment's content resolver and is closed whether loading succeeds or
 * fails. Errors, such as a wrong password or an unreadable file, are rethrown unchecked to the
 * caller. The coroutine never suspends, so the reading runs on whatever thread invokes it.
 */
package app.install;

import android.content.ContentResolver;
import android.net.Uri;

import com.evvano.ui.fragment.SignOptionsFragment;

import java.io.InputStream;
import java.security.KeyStore;

import coroutines.CoroutineIntrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import support.FragmentUtils;
import util.CloseableUtils;

@DebugMetadata(c = "com.evvano.ui.fragment.SignOptionsFragment$getKeyStore$2", f = "SignOptionsFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadKeyStoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SignOptionsFragment fragment;

    public LoadKeyStoreCoroutine(final SignOptionsFragment fragment, Continuation<? super LoadKeyStoreCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadKeyStoreCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineIntrinsics.throwOnFailure(result);
            SignOptionsFragment fragment = this.fragment;
            ContentResolver resolver = FragmentUtils.contentResolver(fragment);
            // uri must be set before launch; a null throws here before any stream is opened.
            Uri uri = fragment.uri;
            Intrinsics.checkNotNull((Object) uri);
            InputStream stream = resolver.openInputStream(uri);
            KeyStore keyStore;
            try {
                Intrinsics.checkNotNull((Object) stream);
                String password = String.valueOf(fragment.binding.passwordField.getText());
                keyStore = KeyStore.getInstance("PKCS12");
                char[] passwordChars = password.toCharArray();
                // load reads the stream to the end, and throws IOException when the password is
                // wrong or the data is not a valid store.
                keyStore.load(stream, passwordChars);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // On failure the stream is closed with the original error attached before that
                    // error propagates.
                    CloseableUtils.closeFinally(stream, e);
                }
            }
            // On success the stream is closed with no pending error, then the loaded store is
            // returned.
            CloseableUtils.closeFinally(stream, null);
            return keyStore;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs it at once, with Unit as the
        // resume value.
        return ((LoadKeyStoreCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
