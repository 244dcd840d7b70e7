package ktx;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.github.razir.progressbutton.h_2;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The AndroidX KTX extensions as Java statics: coroutine scopes of lifecycle owners and view
 * models, and the progress state of buttons.
 */
public final class KtxExtensions {
    private KtxExtensions() {
    }

    /** The owner's lifecycle scope, cancelled when its lifecycle is destroyed. */
    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The view model's scope, cancelled when it is cleared. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Puts the button into its progress state, configured by the given ProgressParams block. */
    public static void showProgress(TextView button, Function1 progress) {
        h_2.e(button, progress);
    }
}
