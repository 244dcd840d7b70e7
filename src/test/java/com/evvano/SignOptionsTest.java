package com.evvano;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evvano.ui.activity.MainActivity;
import com.evvano.ui.fragment.SignOptionsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.security.cert.CertificateFactory;
import java.util.function.BooleanSupplier;

import app.install.ConfigAabFragment;
import signer.SignerConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The signing options in the config sheet. */
@RunWith(RobolectricTestRunner.class)
public class SignOptionsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void debugKeyIsTheBundledTestKey() throws Exception {
        SignOptionsFragment options = openOptions();
        assertTrue(options.binding.rbSignDebug.isChecked());
        assertEquals(View.GONE, options.binding.llCustomKsOptions.getVisibility());
        await(() -> options.scope.deferred.isCompleted());
        SignerConfig config = (SignerConfig) options.scope.deferred.getCompleted();
        try (FileInputStream in = new FileInputStream("src/main/assets/testkey.x509.pem")) {
            assertEquals(CertificateFactory.getInstance("X.509").generateCertificate(in), config.certificates.get(0));
        }
        assertEquals("RSA", config.privateKey.getAlgorithm());
    }

    @Test
    public void customKeystoreLoadsAliasesAndBuildsTheSignerConfig() throws Exception {
        File keystore = new File(tmp.getRoot(), "my.p12");
        keytool(keystore, "first");
        keytool(keystore, "second");
        SignOptionsFragment options = openOptions();
        options.binding.rgSignType.check(R.id.rb_sign_custom);
        assertEquals(View.VISIBLE, options.binding.llCustomKsOptions.getVisibility());

        // The path field's end icon opens the picker; the picked name shows in the field.
        options.binding.tilKsPath.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Documents.create(keystore)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("my.p12", options.binding.tietKsPath.getText().toString());

        options.binding.tietKsPassword.setText("wrong1");
        await(() -> options.binding.tilKsPassword.getError() != null);
        // This JVM's PKCS12 store reports a wrong password as an IOException whose cause is no
        // KeyStoreException, so the handler shows the store's own message.
        assertEquals("Unable to build a keystore instance: keystore password was incorrect",
                options.binding.tilKsPassword.getError().toString());

        options.binding.tietKsPassword.setText("secret1");
        await(() -> options.binding.spinnerAliases.getCount() == 2);
        assertEquals(View.VISIBLE, options.binding.tilAliasPassword.getVisibility());

        options.binding.spinnerAliases.setSelection(1);
        // A wrong alias password leaves no signer and shows the failure on the alias field.
        options.binding.tietAliasPassword.setText("wrong1");
        await(() -> options.binding.tilAliasPassword.getError() != null);
        assertTrue(options.binding.tilAliasPassword.getError().toString().startsWith("java.security.UnrecoverableKeyException"));
        assertEquals(null, options.signerConfig);

        options.binding.tietAliasPassword.setText("secret1");
        await(() -> options.signerConfig != null);
        assertEquals("CN=second", options.signerConfig.certificates.get(0).getSubjectX500Principal().getName());
    }

    private SignOptionsFragment openOptions() {
        activity.binding.btnConvert.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("/tmp/app.apks"))));
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfigAabFragment) {
                return (SignOptionsFragment) fragment.getChildFragmentManager().findFragmentByTag("SignOptionsFragment");
            }
        }
        throw new AssertionError("no config sheet");
    }

    /** Runs the main looper until the background work has shown its result. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void keytool(File keystore, String alias) throws Exception {
        Process process = new ProcessBuilder("keytool", "-genkeypair", "-keystore", keystore.getPath(),
                "-storetype", "PKCS12", "-storepass", "secret1", "-keypass", "secret1", "-alias", alias,
                "-dname", "CN=" + alias, "-keyalg", "RSA", "-keysize", "2048", "-validity", "365")
                .redirectErrorStream(true).start();
        process.getInputStream().readAllBytes();
        assertEquals(0, process.waitFor());
    }
}
