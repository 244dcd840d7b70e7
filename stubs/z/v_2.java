// Stand-in for AndroidX's ShareCompat.IntentBuilder: b the send intent, c the chooser title,
// d the recipients; a starts the chooser.
package z;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class v_2 {
    private final Context context;
    public final Intent b = new Intent(Intent.ACTION_SEND);
    public CharSequence c;
    public ArrayList<String> d;

    public v_2(Context context) {
        this.context = context;
    }

    public final void a() {
        if (d != null) {
            b.putExtra(Intent.EXTRA_EMAIL, d.toArray(new String[0]));
        }
        Intent chooser = Intent.createChooser(b, c);
        context.startActivity(chooser);
    }
}
