/*
 * Binds to the telemetry service by supplying its start action, interface descriptor, feature list
 * and bind-time extras, and wraps the binder it gets back in a TelemetryServiceProxy. The q_2
 * options given at construction are kept so the extras bundle can carry their API name.
 */
package app.telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import n3.i_2;

import o3.f_2;
import o3.q_2;

public final class TelemetryServiceClient extends f_2 {
    public final q_2 options;

    public TelemetryServiceClient(Context context, Looper looper, o3.c_2 clientSettings, q_2 options, n3.c_2 callbacks, i_2 listener) {
        super(context, looper, 270, clientSettings, callbacks, listener);
        this.options = options;
    }
    @Override
    public final l3.d_2[] t() {
        return y3.d_2.b;
    }
    @Override
    public final String z() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
    @Override
    public final String y() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }
    @Override
    public final IInterface r(IBinder service){
        Object proxy;
        if (service == null) {
            proxy = null;
        } else {
            // A binder in the same process can return its local interface; only a
            // TelemetryServiceProxy found there is reused, and any other result gets a new proxy
            // around the remote binder.
            IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (queryLocalInterface instanceof TelemetryServiceProxy) {
                proxy = (TelemetryServiceProxy)queryLocalInterface;
            } else {
                proxy = new TelemetryServiceProxy(service);
            }
        }
        // A null binder passes through as null, because the cast of null succeeds.
        return (TelemetryServiceProxy) proxy;
    }
    @Override
    public final Bundle v() {
        q_2 telemetryOptions = this.options;
        telemetryOptions.getClass();
        Bundle bundle = new Bundle();
        String apiName = telemetryOptions.a;
        // A null API name leaves the bundle empty rather than storing a null entry under "api".
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }
    @Override
    public final boolean A() {
        return true;
    }
    @Override
    public final int g() {
        return 203400000;
    }
}
