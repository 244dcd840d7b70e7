package databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_sign_options: one field per view SignOptionsFragment looks up.
 */
public final class SignOptionsBinding {

    public final LinearLayout rootView;
    public final LinearLayout llCustomKsOptions;
    public final RadioButton rbSignDebug;
    public final RadioGroup rgSignType;
    public final Spinner spinnerAliases;
    public final TextInputEditText tietAliasPassword;
    public final TextInputEditText tietKsPassword;
    public final TextInputEditText tietKsPath;
    public final TextInputLayout tilAliasPassword;
    public final TextInputLayout tilKsPassword;
    public final TextInputLayout tilKsPath;

    // Other names the app/install classes read the same views under.
    public final LinearLayout customKeyFields;
    public final RadioButton defaultSignRadio, debugKeyButton;
    public final RadioGroup signingOptionsGroup;
    public final Spinner aliasSpinner;
    public final TextInputEditText passwordField, passwordInput;
    /** The keystore path field, which shows the picked file's name. */
    public final TextView tvSelectedFile;

    public SignOptionsBinding(LinearLayout rootView, LinearLayout llCustomKsOptions, RadioButton rbSignDebug,
            RadioGroup rgSignType, Spinner spinnerAliases, TextInputEditText tietAliasPassword,
            TextInputEditText tietKsPassword, TextInputEditText tietKsPath, TextInputLayout tilAliasPassword,
            TextInputLayout tilKsPassword, TextInputLayout tilKsPath) {
        this.rootView = rootView;
        this.llCustomKsOptions = customKeyFields = llCustomKsOptions;
        this.rbSignDebug = defaultSignRadio = debugKeyButton = rbSignDebug;
        this.rgSignType = signingOptionsGroup = rgSignType;
        this.spinnerAliases = aliasSpinner = spinnerAliases;
        this.tietAliasPassword = passwordInput = tietAliasPassword;
        this.tietKsPassword = passwordField = tietKsPassword;
        tvSelectedFile = this.tietKsPath = tietKsPath;
        this.tilAliasPassword = tilAliasPassword;
        this.tilKsPassword = tilKsPassword;
        this.tilKsPath = tilKsPath;
    }
}
