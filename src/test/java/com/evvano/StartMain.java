package com.evvano;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvano.service.InstallApkService;
import com.evvano.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs MainActivity under Robolectric and prints what the screen shows.
 * -Dclick=TEXT clicks the button or menu item with that text (or a dialog button, after a
 * first click, as -Dclick="Rate,Rate"); -Darchive=PATH answers the file picker with that file,
 * -DsaveDir=DIR the save picker; -Dstatus=N is the status the installer answers a session with.
 * Run with: mvn -q test -Dtest=StartMain -Dsurefire.failIfNoSpecifiedTests=false -Dclick=Convert
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {
    @Test
    public void start() throws Exception {
        // The convert job runs nativeLibraryDir/libaapt2.so: here it is Debian's aapt2.
        File lib = Files.createTempDirectory("lib").toFile();
        Files.createSymbolicLink(new File(lib, "libaapt2.so").toPath(), new File("/usr/bin/aapt2").toPath());
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = lib.getAbsolutePath();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== screen: " + activity.getSupportActionBar().getTitle());
        print(activity.getWindow().getDecorView(), "  ");
        Menu menu = activity.binding.toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("  menu item: " + menu.getItem(i).getTitle());
        }
        String clicks = System.getProperty("click", "");
        for (String click : clicks.split(",")) {
            if (!click.isEmpty()) {
                click(activity, menu, click.trim());
            }
        }
    }

    private static void click(MainActivity activity, Menu menu, String text) throws InterruptedException {
        System.out.println("== click: " + text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        if (button == null) {
            button = find(activity.getWindow().getDecorView(), text);
        }
        if (button != null) {
            button.performClick();
        } else {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (text.contentEquals(item.getTitle())) {
                    shadowOf(activity).clickMenuItem(item.getItemId());
                }
            }
        }
        settle();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        if (forResult != null && forResult.requestCode >= 0) {
            shadow.getNextStartedActivity();
            print(forResult.intent);
            String archive = System.getProperty("archive");
            Uri picked = null;
            if (Intent.ACTION_CREATE_DOCUMENT.equals(forResult.intent.getAction())) {
                File saved = new File(System.getProperty("saveDir", System.getProperty("java.io.tmpdir")),
                        forResult.intent.getStringExtra(Intent.EXTRA_TITLE));
                picked = Documents.create(saved);
                System.out.println("== saving as: " + saved);
            } else if (archive != null) {
                picked = Uri.fromFile(new File(archive));
                System.out.println("== picked: " + archive);
            }
            if (picked != null) {
                Intent data = new Intent().setData(picked);
                shadow.receiveResult(forResult.intent, android.app.Activity.RESULT_OK, data);
                settle();
            }
        }
        String status = System.getProperty("status");
        if (status != null && !RuntimeEnvironment.getApplication().getPackageManager().getPackageInstaller().getAllSessions().isEmpty()) {
            // The host's PackageInstaller answers the committed session with this status.
            System.out.println("== install status: " + status);
            Intent result = new Intent().putExtra(PackageInstaller.EXTRA_STATUS, Integer.parseInt(status))
                    .putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, "a.b")
                    .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "status " + status)
                    .putExtra(Intent.EXTRA_INTENT, new Intent("android.content.pm.action.CONFIRM_INSTALL"));
            Robolectric.buildService(InstallApkService.class, result).create().startCommand(0, 1);
            System.clearProperty("status");
            settle();
        }
        Intent started = shadow.getNextStartedActivity();
        if (started != null) {
            print(started);
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest != null && latest.isShowing()) {
            System.out.println("  dialog:");
            print(latest.getWindow().getDecorView(), "    ");
        }
    }

    /** Runs the main looper while background work (converting, installing) may still post to it. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean busy = dialog != null && dialog.isShowing() && busy(dialog.getWindow().getDecorView());
            if (i >= 20 && !busy) {
                return;
            }
        }
    }

    private static boolean busy(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            String text = ((TextView) view).getText().toString();
            if (text.startsWith("Converting")) {
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (busy(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && view.isClickable() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : null;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " " + id : "") + ": " + ((TextView) view).getText());
        } else if (view instanceof android.widget.RatingBar) {
            System.out.println(indent + "RatingBar: " + ((android.widget.RatingBar) view).getRating() + " of " + ((android.widget.RatingBar) view).getNumStars());
        } else if (id != null) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + (id != null ? "  " : ""));
            }
        }
    }

    private static void print(Intent intent) {
        System.out.println("  intent started: " + intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "")
                + (intent.getType() != null ? " type " + intent.getType() : ""));
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                System.out.println("    " + key + ": " + (value instanceof String[] ? String.join(", ", (String[]) value) : value));
            }
        }
    }
}
