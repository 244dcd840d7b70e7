package com.evvano;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.install.ConfigAabFragment;
import app.install.InstallApksViewModel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Saving and sharing the converted APK from the config sheet. */
@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void saveCopiesTheApkToTheChosenDocumentAndRefusesOtherNames() throws Exception {
        ConfigAabFragment sheet = converted();
        assertEquals(View.VISIBLE, sheet.binding.btnSave.getVisibility());
        File saved = new File(tmp.getRoot(), "mine.apk");
        save(sheet, saved);
        for (int i = 0; i < 3000 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("File saved", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(Files.readAllBytes(sheet.viewModel.apkFile.toPath()), Files.readAllBytes(saved.toPath()));

        File text = new File(tmp.getRoot(), "mine.txt");
        save(sheet, text);
        assertEquals("Selected file is not a APK (.apk) file", ShadowToast.getTextOfLatestToast());
        assertFalse(text.exists());
    }

    @Test
    public void shareOffersTheApkThroughTheFileProvider() throws Exception {
        ConfigAabFragment sheet = converted();
        sheet.binding.btnShare.performClick();
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.evvano.provider/extracted/universal.apk", stream.toString());
        assertEquals("application/vnd.android.package-archive", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** The sheet after a conversion: the APK in cacheDir/extracted. */
    private ConfigAabFragment converted() throws Exception {
        activity.binding.btnConvert.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(tmp.newFile("app.apks"))));
        shadowOf(Looper.getMainLooper()).idle();
        ConfigAabFragment sheet = (ConfigAabFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfigAabFragment");
        File apk = new File(activity.getCacheDir(), "extracted/universal.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), "converted".getBytes("UTF-8"));
        sheet.viewModel.apkFile = apk;
        sheet.viewModel.stateLiveData.setValue(InstallApksViewModel.InstallState.STATE_CONVERTED);
        return sheet;
    }

    private void save(ConfigAabFragment sheet, File target) {
        sheet.binding.btnSave.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        assertEquals("unknown.apk", request.intent.getStringExtra(Intent.EXTRA_TITLE));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Documents.create(target)));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
