/*
 * Main screen. The constructor registers a GetContent picker whose result goes to ArchiveHandler.
 * onCreate sets up the window, binds five required views and attaches the install, convert and
 * icon-container listeners. The options menu opens a web page, a rating dialog, or a mail composer
 * for bug reports and suggestions. When no app can handle a view or mail intent, a short toast is
 * shown instead.
 */
package com.evvano.ui.activity;

import androidx.activity.result.contract.ActivityResultContracts;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import x4.AlertController;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evvano.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import databinding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

import j0.l0_2;
import j0.m0_2;

import app.ui.listener.DispatchClickListener;
import app.ui.listener.ReportClickListener;
import app.ui.listener.ReviewRatingListener;
import app.ui.listener.SquareLayoutListener;

import app.util.ArchiveHandler;
import app.util.ViewUtils;

public final class MainActivity extends f.d_2 {
    public static final int serialVersionUID = 0;

    public ActivityMainBinding binding;

    public int mode = 2;

    /**
     * Created in the constructor, before onCreate runs; its result handler is ArchiveHandler,
     * built with 1 and this activity.
     */
    public final androidx.activity.result.d_2 filePicker;

    public MainActivity() {
        super();
        ActivityResultContracts.GetContent contract = new ActivityResultContracts.GetContent();
        ArchiveHandler handler = new ArchiveHandler(1, this);
        // Register the launcher with the activity's result registry
        this.filePicker = i.c("activity_rq#" + h.getAndIncrement(), this, contract, handler);
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI is offered only to apps that handle mailto. The
     * recipient and subject travel as extras, and callers catch ActivityNotFoundException when no
     * such app exists.
     */
    public static Intent createMailIntent(String subject) {
        Intent mail = new Intent(Intent.ACTION_SENDTO);
        mail.setData(Uri.parse("mailto:"));
        mail.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
        mail.putExtra(Intent.EXTRA_SUBJECT, subject);
        return mail;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        // From API 30 the window goes to m0_2.a, and below that to l0_2.a, both with false. This
        // step runs before super.onCreate.
        if (Build.VERSION.SDK_INT >= 30) {
            m0_2.a(window, false);
        } else {
            l0_2.a(window, false);
        }

        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId always holds the id being looked up next, so the throw at the end names the
        // first view not found. For example, if btn_install is absent, the message names
        // btn_install.
        int missingId = R.id.app_icon_container;
        FrameLayout appIconContainer = (FrameLayout) ViewUtils.findChildViewById(root, R.id.app_icon_container);
        if (appIconContainer != null) {
            missingId = R.id.btn_convert;
            MaterialButton btnConvert = (MaterialButton) ViewUtils.findChildViewById(root, R.id.btn_convert);
            if (btnConvert != null) {
                missingId = R.id.btn_install;
                MaterialButton btnInstall = (MaterialButton) ViewUtils.findChildViewById(root, R.id.btn_install);
                if (btnInstall != null) {
                    missingId = R.id.img_app_icon;
                    AppCompatImageView imgAppIcon = (AppCompatImageView) ViewUtils.findChildViewById(root, R.id.img_app_icon);
                    if (imgAppIcon != null) {
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findChildViewById(root, R.id.toolbar);
                        if (toolbar != null) {
                            CoordinatorLayout inflate = (CoordinatorLayout) root;
                            binding = new ActivityMainBinding(inflate, appIconContainer, btnConvert, btnInstall, imgAppIcon, toolbar);
                            setContentView(inflate);
                            r().x(binding.toolbar);

                            binding.btnInstall.setOnClickListener(new DispatchClickListener(0, this));
                            binding.btnConvert.setOnClickListener(new ReportClickListener(0, this));

                            // SquareLayoutListener runs on every layout change of the icon
                            // container.
                            binding.appIconContainer.addOnLayoutChangeListener(new SquareLayoutListener(this));
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        Intrinsics.checkNotNullParameter(menu,"menu");
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.checkNotNullParameter(item,"item");
        switch (item.getItemId()) {
            case R.id.action_more_apps:
                // The URL and rate branches return false after acting; only a started mail intent
                // returns true.
                openUrl("https://play.google.com/store/apps/developer?id=Sample+Developer");
                return false;
            case R.id.action_rate:
                showRateDialog();
                return false;
            case R.id.action_report_bug:
                // With no app for the mail intent, break leaves the switch and reaches the toast
                // below, and the method returns false.
                try {
                    startActivity(createMailIntent("Apks to Apk Converter Bug"));
                    return true;
                } catch (ActivityNotFoundException e) {
                    break;
                }
            case R.id.action_suggestions:
                try {
                    startActivity(createMailIntent("Apks to Apk Converter Suggestion"));
                    return true;
                } catch (ActivityNotFoundException e) {
                    break;
                }
            default:
                return false;
        }
        Toast.makeText(this, new StringBuilder()
                .append("Missing apk to perform ")
                .append(" action.").toString(), Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Opens the URL with ACTION_VIEW. If no app can view it, the same toast as the mail branches
     * is shown instead of an exception escaping.
     */
    public final void openUrl(final String url) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, new StringBuilder()
                    .append("Missing apk to perform ")
                    .append(" action.").toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills popup.a with the title text, a padded layout holding the rating bar, the labels Rate
     * and Later, and a ReviewRatingListener for Rate, then shows the result of popup.a(). Later
     * gets no listener.
     */
    public final void showRateDialog() {
        x4.b_2 popup = new x4.b_2(this);
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setNumStars(5);
        // Five stars with step 1.0 restrict ratings to whole values from 0 to 5.
        ratingBar.setStepSize(1.0f);

        AlertController.b_2 params = popup.a;
        params.d = "Rate apk";
        LinearLayout layout = new LinearLayout(this);
        // 17 is Gravity.CENTER.
        layout.setGravity(17);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Converts 16 dp to pixels, since densityDpi / 160 is the dp scale. For example, 480 dpi
        // gives 16 × 3 = 48 px and 240 dpi gives 24 px; the int cast drops any fraction.
        int padding = (int)(16.0f * (float)metrics.densityDpi / 160.0f);
        layout.setPadding(padding, padding, padding, padding);
        // -2 is WRAP_CONTENT for both width and height, so the bar keeps its natural size inside
        // the padding.
        layout.addView(ratingBar, new LinearLayout.LayoutParams(-2, -2));
        params.n = layout;
        DialogInterface.OnClickListener callback = new ReviewRatingListener(ratingBar, this);
        params.g = "Rate";
        params.h = callback;
        params.i = "Later";
        params.j = null;
        popup.a().show();
    }
}
