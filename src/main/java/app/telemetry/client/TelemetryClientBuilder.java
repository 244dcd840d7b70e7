/*
 * Factory the telemetry API descriptor calls to create its service client; it casts the generic
 * options to q_2 and passes every other argument through unchanged.
 */
package app.telemetry.client;

import android.content.Context;
import android.os.Looper;

import n3.i_2;

import o3.q_2;

public final class TelemetryClientBuilder extends m3.a_2.a_3<TelemetryServiceClient, q_2> {
    @Override
    public final m3.a_2.e_2 b(Context context, Looper looper, o3.c_2 clientSettings, m3.a_2.c_2 apiOptions, n3.c_2 callbacks, i_2 listener) {
        // Options of any type other than q_2 make this cast throw ClassCastException.
        q_2 options = (q_2) apiOptions;
        return new TelemetryServiceClient(context, looper, clientSettings, options, callbacks, listener);
    }
}
