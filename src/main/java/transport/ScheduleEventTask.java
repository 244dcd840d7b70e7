/*
 * Schedules one event on a transport backend and reports the outcome through a callback. run looks
 * up the backend named by the request, lets the backend decorate the event, and stores and
 * schedules it inside the bridge's guarded critical section. The callback receives null on
 * success, or the exception when the backend is missing or any step throws.
 */
package transport;

import java.util.logging.Logger;

import backends.Backend;

import callbacks.ScheduleCallback;

import events.Event;
import events.EventRecord;

public final class ScheduleEventTask implements Runnable {
    public final EventBridge bridge;
    public final TransportContext request;
    public final ScheduleCallback callback;
    public final Event event;

    /**
     * The incoming EventRecord is kept in the event field typed as Event.
     */
    public ScheduleEventTask(EventBridge bridge, TransportContext request, ScheduleCallback callback, EventRecord erasedEvent) {
        this.bridge = bridge;
        this.request = request;
        this.callback = callback;
        this.event = erasedEvent;
    }

    @Override
    public final void run() {
        EventBridge owner = bridge;
        TransportContext req = request;
        ScheduleCallback cb = callback;
        Event evt = event;
        owner.getClass();
        Logger logger = EventBridge.LOGGER;
        try {
            Backend backend = owner.backendRegistry.get(req.getBackendName());
            // A missing backend is logged and reported as IllegalArgumentException; this path does
            // not throw out of run.
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", req.getBackendName());
                logger.warning(message);
                cb.onScheduled(new IllegalArgumentException(message));
            } else {
                EventRecord decorated = backend.decorate(evt);
                // Decoration happens outside the guard; only the store-and-schedule step runs
                // inside the critical section.
                owner.guard.runCriticalSection(new StoreAndScheduleSection(owner, req, decorated));
                cb.onScheduled(null);
            }
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            cb.onScheduled(e);
        }
    }
}
