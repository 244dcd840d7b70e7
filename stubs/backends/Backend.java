// Stands for the data-transport's TransportBackend (an upload service, not rebuilt): decorate gives the event as this backend will store and send it.
package backends;

import events.Event;
import events.EventRecord;

public interface Backend {
    EventRecord decorate(Event event);
}
