package app.install;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.common.collect.ImmutableList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Optional;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import apksig.s0_2;
import apksig.t0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import shadow.bundletool.com.android.apksig.ApkVerifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5: an .apks of a base and a config split becomes one signed universal.apk. */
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

        // The app's bundled debug key.
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Files.readAllBytes(new File("src/main/assets/testkey.pk8").toPath())));
        X509Certificate certificate;
        try (FileInputStream in = new FileInputStream("src/main/assets/testkey.x509.pem")) {
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        t0 config = new t0(new s0_2(key, ImmutableList.of(certificate)),
                Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty());

        InstallApksViewModel viewModel = new InstallApksViewModel(app);
        ConvertToApkAction action = new ConvertToApkAction(viewModel, Uri.fromFile(apks), config);
        // The job starts and ends on the main thread, which the test's looper runs.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> action.invokeSuspend(continuation));
        for (int i = 0; i < 6000 && !job.isCompleted(); i++) {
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
        assertEquals(certificate, result.getSignerCertificates().get(0));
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
