package app.install;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.evvano.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.cert.CertificateFactory;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import shadow.bundletool.com.android.apksig.ApkVerifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Converting: from the main screen, an .apks of a base and a config split becomes one signed universal.apk. */
@RunWith(RobolectricTestRunner.class)
public class ConvertJobTest {
    private static final String ANDROID = "xmlns:android=\"http://schemas.android.com/apk/res/android\"";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void convertsBaseAndConfigSplitToOneSignedApk() throws Exception {
        File dir = tmp.getRoot();
        // The split holds the xxhdpi value of the base's dimen, under the same resource id.
        File base = link(dir, "base", "<manifest " + ANDROID + " package=\"a.b\" android:versionCode=\"1\">"
                + "<uses-sdk android:minSdkVersion=\"21\" android:targetSdkVersion=\"30\"/>"
                + "<application android:hasCode=\"false\"/></manifest>", "values", "1dp", "--emit-ids");
        File split = link(dir, "split", "<manifest " + ANDROID + " package=\"a.b\" android:versionCode=\"1\""
                + " split=\"config.xxhdpi\"><application android:hasCode=\"false\"/></manifest>",
                "values-xxhdpi", "3dp", "--stable-ids");
        File apks = new File(dir, "app.apks");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apks))) {
            for (File apk : new File[] {base, split}) {
                zip.putNextEntry(new ZipEntry("splits/" + apk.getName()));
                zip.write(Files.readAllBytes(apk.toPath()));
                zip.closeEntry();
            }
        }
        // aapt2 is found as nativeLibraryDir/libaapt2.so.
        Application app = RuntimeEnvironment.getApplication();
        File lib = tmp.newFolder("lib");
        Files.createSymbolicLink(new File(lib, "libaapt2.so").toPath(), new File("/usr/bin/aapt2").toPath());
        app.getApplicationInfo().nativeLibraryDir = lib.getAbsolutePath();

        // Convert, pick the archive, keep the debug key, tap "Convert to Apk".
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.btnConvert.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(apks)));
        shadowOf(Looper.getMainLooper()).idle();
        ConfigAabFragment sheet = (ConfigAabFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfigAabFragment");
        InstallApksViewModel viewModel = sheet.viewModel;
        sheet.binding.btnInstallConvert.performClick();
        for (int i = 0; i < 6000 && viewModel.stateLiveData.getValue() != InstallApksViewModel.InstallState.STATE_CONVERTED; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(InstallApksViewModel.InstallState.STATE_CONVERTED, viewModel.stateLiveData.getValue());
        File universal = new File(app.getCacheDir(), "extracted/universal.apk");
        assertEquals(universal, viewModel.apkFile);
        assertTrue(universal.isFile());
        run("aapt2", "dump", "badging", universal.getPath());
        ApkVerifier.Result result = new ApkVerifier.Builder(universal).build().verify();
        assertTrue(result.getErrors().toString(), result.isVerified());
        // Signed with the app's bundled debug key.
        try (FileInputStream in = new FileInputStream("src/main/assets/testkey.x509.pem")) {
            assertEquals(CertificateFactory.getInstance("X.509").generateCertificate(in), result.getSignerCertificates().get(0));
        }
        assertEquals("Install", sheet.binding.btnInstallConvert.getText().toString());
        assertEquals(View.VISIBLE, sheet.binding.btnSave.getVisibility());
    }

    /** An APK linked by aapt2 from a manifest and one dimen "pad"; the resource ids go through ids.txt. */
    private static File link(File dir, String name, String manifest, String valuesDir, String pad, String idsFlag)
            throws Exception {
        File manifestFile = new File(dir, name + ".xml");
        Files.write(manifestFile.toPath(), manifest.getBytes("UTF-8"));
        File values = new File(dir, name + "/" + valuesDir);
        values.mkdirs();
        Files.write(new File(values, "d.xml").toPath(),
                ("<resources><dimen name=\"pad\">" + pad + "</dimen></resources>").getBytes("UTF-8"));
        File compiled = new File(dir, name + ".zip");
        run("aapt2", "compile", "-o", compiled.getPath(), "--dir", new File(dir, name).getPath());
        File apk = new File(dir, name + ".apk");
        run("aapt2", "link", "-o", apk.getPath(), "--manifest", manifestFile.getPath(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", idsFlag, new File(dir, "ids.txt").getPath(),
                compiled.getPath());
        return apk;
    }

    private static void run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), "UTF-8");
        assertEquals(output, 0, process.waitFor());
    }
}
