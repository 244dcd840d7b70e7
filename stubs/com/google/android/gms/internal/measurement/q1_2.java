// Stand-in for the measurement SDK's binder-side event listener wrapper (shrunk q1_2): hands each event on to the app's listener.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import measurement.MeasurementEventListener;

public final class q1_2 {
    public final MeasurementEventListener listener;

    public q1_2(MeasurementEventListener listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        listener.onEvent(origin, name, params, timestampInMillis);
    }
}
