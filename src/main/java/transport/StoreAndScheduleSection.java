package transport;

import events.Event;
import synchronization.SyncGuard;

/**
 * The guarded step of ScheduleEventTask (CompositeTask's scheduling kind under a name of its
 * own): stores the event for its target, then schedules an upload for that target.
 */
public final class StoreAndScheduleSection implements SyncGuard.Section {
    public final EventBridge owner;
    public final TransportContext target;
    public final Event event;

    public StoreAndScheduleSection(EventBridge owner, TransportContext target, Event event) {
        this.owner = owner;
        this.target = target;
        this.event = event;
    }

    /** Always returns null. */
    @Override
    public Object scheduleTask() {
        this.owner.eventRepository.persist(this.target, this.event);
        this.owner.uploadScheduler.schedule(this.target, 1);
        return null;
    }
}
