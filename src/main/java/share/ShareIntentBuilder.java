package share;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Builds an ACTION_SEND intent with stream attachments and starts it through the system
 * chooser, granting the receiver read access to the streams.
 */
public final class ShareIntentBuilder {
    public final Context context;
    public final Intent intent = new Intent(Intent.ACTION_SEND);
    /** The attached content URIs; null or empty sends none. */
    public ArrayList<Uri> streams;

    public ShareIntentBuilder(Context context) {
        this.context = context;
        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
    }

    /** Starts the chooser for the built intent, titled with no title. */
    public void startChooser() {
        if (streams != null && streams.size() > 1) {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
        } else if (streams != null && streams.size() == 1) {
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, streams.get(0));
        } else {
            intent.setAction(Intent.ACTION_SEND);
            intent.removeExtra(Intent.EXTRA_STREAM);
        }
        if (streams != null && !streams.isEmpty()) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Intent chooser = Intent.createChooser(intent, null);
        if (!(unwrap(context) instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    private static Context unwrap(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                break;
            }
            context = base;
        }
        return context;
    }
}
