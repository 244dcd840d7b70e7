package analysis;

/**
 * Something that happened during a visit, handed to a core.VisitEventSink.
 */
public interface VisitEvent {
}
