package transport;

import backends.BackendRegistry;
import java.util.concurrent.Executor;
import java.util.logging.Logger;
import persistence.EventRepository;
import scheduling.UploadScheduler;
import synchronization.SyncGuard;

/**
 * The transport's event scheduler, ScheduleEventTask's owner: the executor, backend registry,
 * upload scheduler, event store and store guard it works with.
 */
public final class EventBridge {
    public static final Logger LOGGER = Logger.getLogger(EventBridge.class.getName());

    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final UploadScheduler uploadScheduler;
    public final EventRepository eventRepository;
    public final SyncGuard guard;

    public EventBridge(Executor executor, BackendRegistry backendRegistry, UploadScheduler uploadScheduler,
            EventRepository eventRepository, SyncGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.uploadScheduler = uploadScheduler;
        this.eventRepository = eventRepository;
        this.guard = guard;
    }
}
