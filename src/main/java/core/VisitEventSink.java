package core;

import analysis.VisitEvent;

/**
 * Collects the events of a visit.
 */
public interface VisitEventSink {
    void collect(VisitEvent event);
}
