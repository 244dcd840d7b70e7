package app.telemetry.client;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The client side of the remote telemetry service: wraps the service's binder.
 */
public final class TelemetryServiceProxy implements IInterface {
    private final IBinder remote;

    public TelemetryServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
