// Stand-in for a measurement SDK client task (shrunk f1_2); kind 1 registers a listener with the service, or logs that there is none.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class f1_2 implements Runnable {
    public final w1_2 client;
    public final q1_2 listener;
    public final int kind;

    public f1_2(w1_2 client, q1_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (client.h == null) {
            Log.w(client.a, "No measurement service; the event listener is kept but gets no events.");
            return;
        }
        try {
            client.h.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w(client.a, "Failed to register event listener.", e);
        }
    }
}
