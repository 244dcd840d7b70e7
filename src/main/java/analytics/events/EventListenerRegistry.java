/*
 * Registers an event listener with the held w1_2 manager at most once. The listener is paired with
 * a new q1_2 wrapper in the list kept in manager.e, and only that wrapper is passed on.
 * Registration is first tried directly through manager.h; if that is not possible, it is handed to
 * manager.b as an f1_2 task.
 */
package analytics.events;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.w1_2;

import measurement.MeasurementEventListener;

public final class EventListenerRegistry {
    public final w1_2 manager;

    public EventListenerRegistry(w1_2 manager) {
        this.manager = manager;
    }

    public final void addListener(OnEventListener listener) {
        w1_2 manager = this.manager;
        q1_2 manager2;
        // The scan and the append happen under the same lock on the list, so two concurrent calls
        // with an equal listener cannot both add it. The lock is released before any registration
        // call is made.
        synchronized (manager.e) {
            int i = 0;
            // Duplicates are found with equals on the first element of each pair. A match logs a
            // warning and returns before anything is registered.
            while (true) {
                if (i >= manager.e.size()) {
                    manager2 = new q1_2(listener);
                    manager.e.add(new Pair(listener, manager2));
                    break;
                } else if (listener.equals(((Pair) manager.e.get(i)).first)) {
                    Log.w(manager.a, "OnEventListener already registered.");
                    return;
                } else {
                    i++;
                }
            }
        }
        // When h is null, or the direct call throws one of the listed exceptions, control falls
        // through to the b call below. A successful direct call returns early, so the wrapper is
        // registered only once.
        if (manager.h != null) {
            try {
                manager.h.registerOnMeasurementEventListener(manager2);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(manager.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        manager.b(new f1_2(manager, manager2, 1));
    }

    public interface OnEventListener extends MeasurementEventListener {
    }
}
