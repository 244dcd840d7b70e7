package com.evvano;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.evvano.service.InstallApkService;
import com.evvano.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.install.ConfigAabFragment;
import app.install.ErrorDialogFragment;
import app.install.InstallApksViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Installing, the install-status service and the sheet's handling of it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstallJobsTest.RecordingSession.class)
public class InstallJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Before
    public void clearSessions() {
        RecordingSession.written.clear();
        RecordingSession.committed = false;
    }

    @Test
    public void installWritesTheArchivesApksIntoOneSessionForTheService() throws Exception {
        File archive = tmp.newFile("app.apks");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            for (String name : new String[] {"toc.pb", "splits/base-master.apk", "splits/base-xxhdpi.apk"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes("UTF-8"));
                zip.closeEntry();
            }
        }
        ConfigAabFragment sheet = pick(activity.binding.btnInstall, archive);
        sheet.binding.btnInstallConvert.performClick();
        await(() -> RecordingSession.committed);

        assertEquals(2, RecordingSession.written.size());
        assertEquals("splits/base-master.apk", RecordingSession.written.get("base-master.apk").toString("UTF-8"));
        assertEquals("splits/base-xxhdpi.apk", RecordingSession.written.get("base-xxhdpi.apk").toString("UTF-8"));
        // The installer answers through the service.
        RecordingSession.statusReceiver.sendIntent(activity, 0, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, 0), null, null);
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(InstallApkService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void installOfTheConvertedApkWritesOneEntry() throws Exception {
        ConfigAabFragment sheet = pick(activity.binding.btnConvert, tmp.newFile("app.apks"));
        File apk = tmp.newFile("universal.apk");
        Files.write(apk.toPath(), "apk".getBytes("UTF-8"));
        sheet.viewModel.apkFile = apk;
        sheet.viewModel.stateLiveData.setValue(InstallApksViewModel.InstallState.STATE_CONVERTED);
        sheet.binding.btnInstallConvert.performClick();
        await(() -> RecordingSession.committed);
        assertEquals(1, RecordingSession.written.size());
        assertEquals("apk", RecordingSession.written.values().iterator().next().toString("UTF-8"));
    }

    @Test
    public void successShowsTheToastAndTheRateDialog() throws Exception {
        ConfigAabFragment sheet = pick(activity.binding.btnInstall, tmp.newFile("app.apks"));
        status(0);
        assertEquals("Apk installed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(InstallApksViewModel.InstallState.APP_INSTALLED, sheet.viewModel.stateLiveData.getValue());
        assertEquals("Rate apk", title(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void pendingUserActionStartsTheConfirmation() throws Exception {
        pick(activity.binding.btnInstall, tmp.newFile("app.apks"));
        status(-1);
        Intent confirm = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("confirm", confirm.getAction());
        assertTrue((confirm.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void failuresShowTheErrorDialogWhoseButtonsCloseAndReport() throws Exception {
        ConfigAabFragment sheet = pick(activity.binding.btnInstall, tmp.newFile("app.apks"));
        status(3);
        assertEquals(InstallApksViewModel.InstallState.STATE_CONVERTED, sheet.viewModel.stateLiveData.getValue());
        ErrorDialogFragment error = errorDialog();
        assertEquals("Installation Aborted", error.binding.tvTitle.getText().toString());
        assertEquals("status 3", error.binding.tvMessage.getText().toString());

        // Report mails the dialog's texts, or says that no app can.
        error.binding.btnReport.performClick();
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("Installation Aborted\n\nstatus 3", mail.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity.getApplication()).checkActivities(true);
        error.binding.btnReport.performClick();
        assertEquals("No  app found", ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getApplication()).checkActivities(false);

        error.binding.btnClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(errorDialog());

        pick(activity.binding.btnInstall, tmp.newFile("other.apks"));
        status(42);
        assertEquals("Failed to install apk", errorDialog().binding.tvTitle.getText().toString());
    }

    @Test
    public void conflictOffersToUninstallThePackage() throws Exception {
        pick(activity.binding.btnInstall, tmp.newFile("app.apks"));
        status(5);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Conflicting apk found", title(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent delete = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:a.b", delete.getDataString());
    }

    /** The installer's status, as PackageInstaller hands it to InstallApkService. */
    private static void status(int status) {
        Intent result = new Intent().putExtra(PackageInstaller.EXTRA_STATUS, status)
                .putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, "a.b")
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "status " + status)
                .putExtra(Intent.EXTRA_INTENT, new Intent("confirm"));
        Robolectric.buildService(InstallApkService.class, result).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ConfigAabFragment pick(android.view.View button, File archive) {
        button.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(archive)));
        shadowOf(Looper.getMainLooper()).idle();
        return (ConfigAabFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfigAabFragment");
    }

    private ErrorDialogFragment errorDialog() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ErrorDialogFragment) {
                return (ErrorDialogFragment) fragment;
            }
        }
        return null;
    }

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The host's install session, keeping what is written to it. */
    @Implements(PackageInstaller.Session.class)
    public static class RecordingSession extends ShadowPackageInstaller.ShadowSession {
        static final Map<String, ByteArrayOutputStream> written = new LinkedHashMap<>();
        static volatile boolean committed;
        static android.content.IntentSender statusReceiver;

        @Implementation
        @Override
        protected OutputStream openWrite(String name, long offsetBytes, long lengthBytes) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            written.put(name, out);
            committed = false;
            return out;
        }

        @Implementation
        @Override
        protected void commit(android.content.IntentSender statusReceiver) {
            super.commit(statusReceiver);
            RecordingSession.statusReceiver = statusReceiver;
            committed = true;
        }
    }
}
