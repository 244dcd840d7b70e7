// Stands for the data-transport's EventStore (an upload service, not rebuilt): keeps an event for its target until it is uploaded.
package persistence;

import events.Event;
import transport.TransportContext;

public interface EventRepository {
    void persist(TransportContext target, Event event);
}
