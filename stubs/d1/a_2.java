// Stand-in for AndroidX's LocalBroadcastManager under its shrunk name, with the fields the callers fill in directly.
package d1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

public final class a_2 {
    /** Guards the creation of the shared instance g. */
    public static final Object f = new Object();

    /** The shared instance. */
    public static a_2 g;

    /** The application context. */
    public final Context a;

    /** The records registered per receiver (mReceivers); also the lock for b, c and d. */
    public final HashMap<BroadcastReceiver, ArrayList<c_2>> b = new HashMap<>();

    /** The records registered per action (mActions). */
    public final HashMap<String, ArrayList<c_2>> c = new HashMap<>();

    /** The broadcasts waiting for delivery (mPendingBroadcasts). */
    public final ArrayList<b_2> d = new ArrayList<>();

    /** Delivers the pending broadcasts on the main thread when it gets message 1. */
    public final Handler e;

    public a_2(Context context) {
        this.a = context;
        this.e = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    deliverPending();
                } else {
                    super.handleMessage(msg);
                }
            }
        };
    }

    /** executePendingBroadcasts: hands each pending intent to its matched receivers. */
    void deliverPending() {
        while (true) {
            b_2[] broadcasts;
            synchronized (b) {
                if (d.isEmpty()) {
                    return;
                }
                broadcasts = d.toArray(new b_2[0]);
                d.clear();
            }
            for (b_2 broadcast : broadcasts) {
                for (int i = 0; i < broadcast.b.size(); i++) {
                    c_2 record = (c_2) broadcast.b.get(i);
                    if (!record.d) {
                        record.b.onReceive(a, broadcast.a);
                    }
                }
            }
        }
    }

    /** ReceiverRecord: a filter and its receiver. */
    public static final class c_2 {
        public final IntentFilter a;
        public final BroadcastReceiver b;
        /** Set while a broadcast scan has already matched this record. */
        public boolean c;
        /** Set once the receiver is unregistered. */
        public boolean d;

        public c_2(BroadcastReceiver receiver, IntentFilter filter) {
            this.b = receiver;
            this.a = filter;
        }

        @Override
        public String toString() {
            return "Receiver{" + b + " filter=" + a + (d ? " DEAD}" : "}");
        }
    }

    /** BroadcastRecord: an intent and the records it matched. */
    public static final class b_2 {
        public final Intent a;
        public final ArrayList b;

        public b_2(Intent intent, ArrayList receivers) {
            this.a = intent;
            this.b = receivers;
        }
    }
}
