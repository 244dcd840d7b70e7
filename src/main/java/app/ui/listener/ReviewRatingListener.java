/*
 * Dialog button listener that acts on the rating bar's value at the moment of the click. Which
 * dialog button was pressed is ignored.
 */
package app.ui.listener;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.widget.RatingBar;
import android.widget.Toast;

import com.evvano.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewRatingListener implements DialogInterface.OnClickListener {
    public final RatingBar ratingBar;
    public final MainActivity activity;
    public ReviewRatingListener(RatingBar ratingBar, MainActivity activity) {
        this.ratingBar = ratingBar;
        this.activity = activity;
    }
    public final void onClick(DialogInterface dialog, int which) {
        int serialVersionUID = MainActivity.serialVersionUID;
        RatingBar ratingBar = this.ratingBar;
        Intrinsics.checkNotNullParameter(ratingBar, "$ratingBar");
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Five stars opens the store listing, anything lower opens a feedback mail
        if (!(ratingBar.getRating() == 5.0f)) {
            try {
                activity.startActivity(MainActivity.createMailIntent("Apks to Apk Converter Review"));
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(activity, "Missing apk to perform  action.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The store link is built from the running app's own package name.
            activity.openUrl("https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "&reviewId=0");
        }
    }
}
