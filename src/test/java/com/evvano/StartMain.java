package com.evvano;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvano.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs MainActivity under Robolectric and prints what the screen shows.
 * -Dclick=TEXT clicks the button or menu item with that text (or a dialog button, after a
 * first click, as -Dclick="Rate,Rate"); -Darchive=PATH answers the file picker with that file.
 * Run with: mvn -q test -Dtest=StartMain -Dsurefire.failIfNoSpecifiedTests=false -Dclick=Convert
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== screen: " + activity.getSupportActionBar().getTitle());
        print(activity.getWindow().getDecorView(), "  ");
        Menu menu = shadowOf(activity).getOptionsMenu();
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

    private static void click(MainActivity activity, Menu menu, String text) {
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
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        if (forResult != null) {
            print(forResult.intent);
            String archive = System.getProperty("archive");
            if (archive != null) {
                System.out.println("== picked: " + archive);
                Intent data = new Intent().setData(Uri.fromFile(new File(archive)));
                shadow.receiveResult(forResult.intent, android.app.Activity.RESULT_OK, data);
                shadowOf(Looper.getMainLooper()).idle();
            }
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
