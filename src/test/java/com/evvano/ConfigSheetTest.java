package com.evvano;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evvano.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import app.install.ConfigAabFragment;
import app.ui.button.BackgroundButton;
import app.install.InstallApksViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking an archive to convert or to install opens the config sheet. */
@RunWith(RobolectricTestRunner.class)
public class ConfigSheetTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void convertPicksAnArchiveAndOpensTheSheetWithSignOptions() {
        ConfigAabFragment sheet = pick(activity.binding.btnConvert, new File("/tmp/app.apks"));
        assertEquals("Convert to Apk", sheet.binding.btnInstallConvert.getText().toString());
        assertEquals(View.VISIBLE, sheet.binding.fragSignOption.getVisibility());
        assertEquals(Uri.fromFile(new File("/tmp/app.apks")), sheet.viewModel.apkUri);
        // The outlined Save button draws the layers its MaterialButtonBackground builds.
        BackgroundButton save = (BackgroundButton) sheet.binding.btnSave;
        assertSame(save.background.rippleDrawable, save.getBackground());
        assertEquals(save.getStrokeWidth(), save.background.getShapeLayer(false).getStrokeWidth(), 0f);

        // Cancel, shown once work has started, closes the sheet.
        sheet.viewModel.stateLiveData.setValue(InstallApksViewModel.InstallState.STATE_CONVERTED);
        sheet.binding.btnCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sheet());
    }

    @Test
    public void installOpensTheSheetWithoutSignOptions() {
        ConfigAabFragment sheet = pick(activity.binding.btnInstall, new File("/tmp/app.apks"));
        assertEquals("Install", sheet.binding.btnInstallConvert.getText().toString());
        assertEquals(View.GONE, sheet.binding.fragSignOption.getVisibility());
    }

    @Test
    public void cancelledPickerLeavesTheMainScreen() {
        activity.binding.btnConvert.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sheet());
    }

    private ConfigAabFragment pick(View button, File archive) {
        button.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("*/*", request.intent.getType());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(archive)));
        shadowOf(Looper.getMainLooper()).idle();
        ConfigAabFragment sheet = sheet();
        assertTrue(sheet.isVisible());
        return sheet;
    }

    private ConfigAabFragment sheet() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfigAabFragment) {
                return (ConfigAabFragment) fragment;
            }
        }
        return null;
    }
}
