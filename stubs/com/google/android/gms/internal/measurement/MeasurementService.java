// Stand-in for the measurement SDK's remote service interface (IAppMeasurementDynamiteService): only listener registration.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface MeasurementService {
    void registerOnMeasurementEventListener(q1_2 listener) throws RemoteException;
}
