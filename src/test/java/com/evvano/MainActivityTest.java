package com.evvano;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvano.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The main screen, its options menu and the rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void mainScreenShowsToolbarButtonsAndSquareIconBox() {
        assertEquals("Apks to Apk Converter", activity.getSupportActionBar().getTitle());
        assertEquals("Convert", activity.binding.btnConvert.getText().toString());
        assertEquals("Install", activity.binding.btnInstall.getText().toString());
        View box = activity.binding.appIconContainer;
        View icon = activity.binding.imgAppIcon;
        shadowOf(Looper.getMainLooper()).idle();
        // After a layout pass the icon is a centred square at 75% of the box's smaller side,
        // truncated: a 288 x 260 box gives 195.
        assertEquals(288, box.getWidth());
        assertEquals(260, box.getHeight());
        assertEquals(195, icon.getWidth());
        assertEquals(195, icon.getHeight());
        assertEquals((288 - 195) / 2, icon.getLeft());
        assertEquals((260 - 195) / 2, icon.getTop());
    }

    @Test
    public void menuItemsStartTheirIntents() {
        shadowOf(activity).clickMenuItem(R.id.action_more_apps);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", more.getDataString());

        shadowOf(activity).clickMenuItem(R.id.action_report_bug);
        assertMail(shadowOf(activity).getNextStartedActivity(), "Apks to Apk Converter Bug");
        shadowOf(activity).clickMenuItem(R.id.action_suggestions);
        assertMail(shadowOf(activity).getNextStartedActivity(), "Apks to Apk Converter Suggestion");

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Rate apk", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void menuShowsToastWhenNoAppHandlesTheIntent() {
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.action_report_bug);
        assertEquals("Missing apk to perform  action.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fiveStarsOpenTheStorePageAndFewerOpenTheReviewMail() {
        rate(5);
        assertEquals("https://play.google.com/store/apps/details?id=com.evvano&reviewId=0",
                shadowOf(activity).getNextStartedActivity().getDataString());
        rate(3);
        assertMail(shadowOf(activity).getNextStartedActivity(), "Apks to Apk Converter Review");
    }

    private void rate(int stars) {
        activity.showRateDialog();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ratingBar(dialog.getWindow().getDecorView()).setRating(stars);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RatingBar ratingBar(View view) {
        if (view instanceof RatingBar) {
            return (RatingBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RatingBar found = ratingBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void assertMail(Intent mail, String subject) {
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(subject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
