// Stands for Play services' GoogleApiManager (shrunk n3.d_2): m takes API calls as messages; with no Play services here, each call fails and says so in the log.
package n3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public final class d_2 implements Handler.Callback {
    private static d_2 instance;

    public final AtomicInteger i = new AtomicInteger(1);
    public final Handler m;

    private d_2(Looper looper) {
        this.m = new Handler(looper, this);
    }

    /** The one manager, on the main looper. */
    public static synchronized d_2 a() {
        if (instance == null) {
            instance = new d_2(Looper.getMainLooper());
        }
        return instance;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 4 && msg.obj instanceof b0_2) {
            b0_2 call = (b0_2) msg.obj;
            Log.w("GoogleApiManager", "No Google Play services: the call goes nowhere.");
            call.a.b.c(new IllegalStateException("Google Play services are not available"));
            return true;
        }
        return false;
    }
}
