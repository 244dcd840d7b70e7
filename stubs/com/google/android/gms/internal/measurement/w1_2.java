// Stand-in for the measurement SDK's client (shrunk w1_2): a is the log tag, e the listeners with their wrappers under lock, h the remote service (null: there is none here), b runs a task.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class w1_2 {
    public final String a = "FA";
    public final List<Object> e = new ArrayList<>();
    public MeasurementService h;

    /**
     * Runs the task at once; the real client queues it on its own thread until the service is
     * loaded.
     */
    public final void b(Runnable task) {
        task.run();
    }
}
