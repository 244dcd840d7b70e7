/*
 * Shows a bottom sheet that installs, or first converts, a bundle file given by URI, and reacts to
 * two LiveData streams of a view model. The install-state stream decides which buttons, labels and
 * sign options are visible, and whether the sheet can be dismissed. The intent stream carries
 * package installer results. These become system prompts, toasts or error dialogs, and failures
 * are fed back as a new state so the user can try again. The view model outlives the view, so the
 * URI and step are read from the arguments only while they are still unset.
 */
package app.install;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.ui.listener.DispatchClickListener;
import app.compat.ParcelableExtras;
import app.contract.LaunchContract;
import app.databinding.InstallApksBinding;
import app.dialog.AlertDialogBuilder;
import app.util.ViewUtils;

import com.evvano.R;
import com.evvano.ui.activity.MainActivity;
import com.github.razir.progressbutton.h_2;
import com.github.razir.progressbutton.j_2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigAabFragment extends BottomSheetDialogFragment {
    /**
     * Subdirectory "temp" of the app cache, created again on every view creation; the bundle and
     * APK set paths are built inside it.
     */
    public File tempDir;
    /**
     * Only a path: nothing here creates or writes the file.
     */
    public Path apksFile;
    public InstallApksBinding binding;
    public InstallApksViewModel viewModel;
    /**
     * Registered in the constructor, since result launchers must be registered before the fragment
     * reaches the created state.
     */
    public final ActivityResultLauncher resultLauncher;

    @Override
    @SuppressLint("SetTextI18n")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Bind the views, failing on the first one missing from the layout.
        View view = getLayoutInflater().inflate(R.layout.fragment_config_aab, container, false);
        InstallApksBinding inflated = null;
        // Holds the ID being looked up, and moves forward only after each lookup succeeds, so the
        // exception below names the first view that is absent.
        int missingId = R.id.btn_cancel;
        MaterialButton btnCancel = (MaterialButton) ViewUtils.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            missingId = R.id.btn_install_convert;
            MaterialButton btnInstallConvert = (MaterialButton) ViewUtils.findChildViewById(view, R.id.btn_install_convert);
            if (btnInstallConvert != null) {
                missingId = R.id.btn_save;
                MaterialButton btnSave = (MaterialButton) ViewUtils.findChildViewById(view, R.id.btn_save);
                if (btnSave != null) {
                    missingId = R.id.btn_share;
                    MaterialButton btnShare = (MaterialButton) ViewUtils.findChildViewById(view, R.id.btn_share);
                    if (btnShare != null) {
                        missingId = R.id.frag_sign_option;
                        FragmentContainerView fragSignOption = (FragmentContainerView) ViewUtils.findChildViewById(view, R.id.frag_sign_option);
                        if (fragSignOption != null) {
                            missingId = R.id.tv_background_warning;
                            TextView tvBackgroundWarning = (TextView) ViewUtils.findChildViewById(view, R.id.tv_background_warning);
                            if (tvBackgroundWarning != null) {
                                missingId = R.id.tv_play_warning;
                                TextView tvPlayWarning = (TextView) ViewUtils.findChildViewById(view, R.id.tv_play_warning);
                                if (tvPlayWarning != null) {
                                    // The root is cast to LinearLayout, so a layout with another
                                    // root type fails here with a ClassCastException.
                                    inflated = new InstallApksBinding((LinearLayout) view, btnCancel, btnInstallConvert, btnSave, btnShare, fragSignOption, tvBackgroundWarning, tvPlayWarning);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Stays null exactly when one lookup returned null.
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = inflated;

        // Scoped to this fragment's own store, so the values survive configuration changes but not
        // the fragment's removal.
        viewModel =new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras()).get(InstallApksViewModel.class);
        // Set only on first creation; a recreated view keeps the URI already held by the view
        // model.
        if (viewModel.apkUri == null) {
            viewModel.apkUri = Uri.parse(requireArguments().getString("file_uri"));
        }
        // Zero means the step is not yet set; the "task" argument is then required, and
        // checkNotNull throws if it is missing.
        if (viewModel.installStep == 0) {
            String task = requireArguments().getString("task");
            Intrinsics.checkNotNull(task);
            viewModel.installStep = androidx.activity.e_2.E(task);
        }
        tempDir = new File(requireContext().getCacheDir(), "temp");
        // Does nothing if the directory exists; an IOException is rethrown unchecked, so view
        // creation fails.
        try {
            Files.createDirectories(tempDir.toPath());
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        new File(tempDir, "file.aab").toPath();
        apksFile = new File(tempDir, "file.apks").toPath();
        PackageInstaller installer = requireContext().getPackageManager().getPackageInstaller();

        // Attach the text change animator to the install button.
        h_2.a(this, binding.btnInstallConvert);
        j_2 animatorParams = new j_2();
        if (animatorParams.a) {
            animatorParams.b = binding.btnInstallConvert.getTextColors();
        }
        binding.btnInstallConvert.addOnAttachStateChangeListener(h_2.d);
        h_2.a_5.put(binding.btnInstallConvert, animatorParams);
        // Share starts hidden and is shown only by the third or fourth state when the step is 1.
        binding.btnShare.setVisibility(View.GONE);
        // Every emitted state reconfigures the whole sheet; the fragment itself is the lifecycle
        // owner of this observer.
        viewModel.stateLiveData.observe(this, new ObserverWrapper(value -> {
            InstallApksViewModel.InstallState state = (InstallApksViewModel.InstallState) value;
            // Cases follow the declaration order of the install states.
            switch (state == null ? -1 : state.ordinal() + 1) {

                case 1 -> {
                    // Step 1 labels the button "Convert to Apk"; every other step labels it
                    // "Install".
                    binding.btnInstallConvert.setText((viewModel.installStep == 1) ? "Convert to Apk" : "Install");
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btnSave.setVisibility(View.GONE);
                    binding.btnShare.setVisibility(View.GONE);
                    binding.fragSignOption.setEnabled(true);
                    // The signing options are offered unless the step is 2.
                    binding.fragSignOption.setVisibility((viewModel.installStep != 2) ? View.VISIBLE : View.GONE);

                    setCancelable(true);
                    binding.btnInstallConvert.setOnClickListener(new ActionClickListener(this, 1));
                }

                // While in this state the button shows progress and is disabled, and back or
                // outside taps cannot dismiss the sheet, leaving Cancel as the only control.
                case 2 -> {
                    binding.fragSignOption.setVisibility(View.GONE);
                    ViewUtils.setAction(binding.btnInstallConvert, ShowConvertingProgress.instance);
                    setCancelable(false);
                    binding.btnInstallConvert.setEnabled(false);
                    binding.btnCancel.setVisibility(View.VISIBLE);
                }

                // Both states share one layout: Save and Share appear only for step 1, and the
                // button is relabelled and re-enabled with the install listener.
                case 3, 4 -> {
                    binding.fragSignOption.setVisibility(View.GONE);
                    if (viewModel.installStep == 1) {
                        binding.btnShare.setVisibility(View.VISIBLE);
                        binding.btnSave.setVisibility(View.VISIBLE);
                    }
                    binding.btnInstallConvert.setText("Install");
                    setCancelable(false);
                    binding.btnInstallConvert.setEnabled(true);
                    binding.btnCancel.setVisibility(View.VISIBLE);
                    binding.btnInstallConvert.setOnClickListener(new InstallClickListener(this, 1));
                }

                // The pair holds the title first and the message second; String.valueOf turns a
                // missing pair into the text "null".
                case 5 -> {
                    binding.fragSignOption.setVisibility(View.GONE);
                    Pair credentials = (Pair) viewModel.credentialsLiveData.getValue();
                    String title = String.valueOf(credentials != null ? (String) credentials.getFirst() : null);
                    Pair credentials1 = (Pair) viewModel.credentialsLiveData.getValue();
                    String message = String.valueOf(credentials1 != null ? (String) credentials1.getSecond() : null);
                    // The error dialog goes to the activity's fragment manager, so it stays up
                    // after this sheet is dismissed.
                    dismiss();
                    showErrorDialog(title, message);
                }
            }
            return Unit.INSTANCE;
        }));
        // These listeners are set once, whatever the state; visibility alone decides which of them
        // can be reached.
        binding.btnShare.setOnClickListener(new ActionClickListener(this, 0));
        binding.btnSave.setOnClickListener(new InstallClickListener(this, 0));
        binding.btnCancel.setOnClickListener(new DispatchClickListener(2, this));

        viewModel.intentLiveData.observe(this, new ObserverWrapper(value -> {
            Intent intent = (Intent) value;
            if (intent != null) {
                // The installer's status intent travels inside the "intent" extra of the posted
                // intent; from API 33 the typed getter in ParcelableExtras reads it.
                Intent intent1 = Build.VERSION.SDK_INT >= 33 ?
                        (Intent) ParcelableExtras.getIntentExtra(intent, "intent")
                        : intent.getParcelableExtra("intent");
                Log.d("ConfigAabFragment", String.valueOf(intent1));
                if (intent1 != null) {
                    // Codes follow the PackageInstaller STATUS constants; a missing extra yields
                    // -999, which falls to the default branch just as STATUS_FAILURE (1) does.
                    switch (intent1.getIntExtra("android.content.pm.extra.STATUS", -999)) {
                        // Pending user action: the system confirmation intent is started in a new
                        // task. checkNotNull throws if it is absent, and a launch failure only
                        // shows a toast and a log line.
                        case -1:
                            Intent parcelable = Build.VERSION.SDK_INT >= 33 ?
                                    (Intent) ParcelableExtras.getIntentExtra(intent1, "android.intent.extra.INTENT")
                                    : intent1.getParcelableExtra("android.intent.extra.INTENT");
                            Intrinsics.checkNotNull(parcelable);
                            parcelable.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                startActivity(parcelable);
                            } catch (Exception exception) {
                                Context context = getContext();
                                if (context != null) {
                                    Toast.makeText(context, parcelable.toString(), Toast.LENGTH_SHORT).show();
                                }
                                Log.e("ConfigAabFragment", exception.toString());
                            }
                            break;
                        // Success is acted on only while an activity is attached; the activity is
                        // cast to MainActivity, so any other host throws.
                        case 0:
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                Toast.makeText(activity, "Apk installed successfully".toString(), Toast.LENGTH_SHORT).show();
                                viewModel.stateLiveData.setValue(InstallApksViewModel.InstallState.APP_INSTALLED);
                                ((MainActivity) activity).showRateDialog();
                            }
                            break;
                        // Each failure branch resets to STATE_CONVERTED, which makes Install
                        // usable again, then shows the system message or a fallback text.
                        case 2:
                            viewModel.stateLiveData.setValue(InstallApksViewModel.InstallState.STATE_CONVERTED);
                            String str = intent1.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
                            showErrorDialog("App installation blocked", str != null ? str : "No information available");
                            break;
                        case 3:
                            viewModel.stateLiveData.setValue(InstallApksViewModel.InstallState.STATE_CONVERTED);
                            String message = intent1.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
                            showErrorDialog("Installation Aborted", message != null ? message : "No information available");
                            break;
                        case 4:
                            viewModel.stateLiveData.setValue(InstallApksViewModel.InstallState.STATE_CONVERTED);
                            String message1 = intent1.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
                            showErrorDialog("Invalid apk", message1 != null ? message1 : "No information available");
                            break;
                        // Conflict: the status intent goes to the uninstall handler, which the
                        // user starts from the dialog's positive button.
                        case 5:
                            viewModel.stateLiveData.setValue(InstallApksViewModel.InstallState.STATE_CONVERTED);
                            FragmentActivity activity1 = getActivity();
                            if (activity1 != null) {
                                new AlertDialogBuilder(activity1).setTitle("Conflicting apk found").setMessage("An apk already exists with same package name but different signature so you need to uninstall old apk to install new one ").setPositiveButton("Uninstall", new UninstallClickListener(activity1, intent1)).setNegativeButton("Cancel", null).create().show();
                            }
                            break;
                        case 6:
                            viewModel.stateLiveData.setValue(InstallApksViewModel.InstallState.STATE_CONVERTED);
                            String message2 = intent1.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
                            showErrorDialog("Storage Problem", message2 != null ? message2 : "No information available");
                            break;
                        case 7:
                            viewModel.stateLiveData.setValue(InstallApksViewModel.InstallState.STATE_CONVERTED);
                            String message3 = intent1.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
                            showErrorDialog("App not supported by your device", message3 != null ? message3 : "No information available");
                            break;
                        default:
                            viewModel.stateLiveData.setValue(InstallApksViewModel.InstallState.STATE_CONVERTED);
                            String message4 = intent1.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
                            showErrorDialog("Failed to install apk", message4 != null ? message4 : "No information available");
                            break;
                    }
                }
            }

            return Unit.INSTANCE;
        }));
        return binding.getRoot();
    }


    public ConfigAabFragment() {
        LaunchContract contract = new LaunchContract();
        // The dispatcher with code 0 receives the launcher's results for this fragment.
        resultLauncher = registerForActivityResult(contract, new TaskDispatcher(0, this));
    }

    /**
     * Does nothing when the fragment is detached; title and message travel as "param1" and
     * "param2" arguments.
     */
    public final void showErrorDialog(String title, String message) {

        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("param1", title);
                bundle.putString("param2", message);
                errorDialogFragment.setArguments(bundle);
                errorDialogFragment.show(fragmentManager, "ErrorDialogFragment");
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
