/*
 * Sends telemetry data to the telemetry API as a task that completes later. The static block
 * builds the shared API descriptor from a TelemetryClientBuilder and a new key before any instance
 * exists. sendData wraps the data in a call, posts it to the client's handler and returns the task
 * from the task source.
 */
package app.telemetry.client;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.s_2;

import j4.u_2;

import n3.b0_2;
import n3.g0_2;
import n3.i0_2;
import n3.j_2;

import o3.p_2;
import o3.q_2;

public final class TelemetryClient extends m3.c_2<q_2> {

    public static final m3.a_2<q_2> API;

    public TelemetryClient(Context context) {
        super(context, API, m3.c_2.a_2.b);
    }
    public final u_2 sendData(p_2 telemetryData) {
        j_2.a_2 callBuilder = new j_2.a_2<>();
        l3.d_2[] features = {y3.d_2.a};
        callBuilder.a = new s_2(1, telemetryData);
        g0_2 taskApiCall = new g0_2(callBuilder, features, false);
        j4.j_2 taskSource = new j4.j_2<>();
        n3.d_2 client = this.h;
        client.getClass();
        Handler handler = client.m;
        i0_2 taskCall = new i0_2<>(taskApiCall, taskSource, g);
        // The call is not run inline: it goes to the client handler as message 4, so the returned
        // task completes after that handler processes it.
        handler.sendMessage(handler.obtainMessage(4, new b0_2(taskCall, client.i.get(), this)));
        u_2 task = taskSource.a;
        return task;
    }
    static {
        m3.a_2.f_2 clientKey = new m3.a_2.f_2<>();
        TelemetryClientBuilder builder = new TelemetryClientBuilder();
        API = new m3.a_2<>(builder, clientKey);
    }
}
