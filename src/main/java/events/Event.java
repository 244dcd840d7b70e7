package events;

/**
 * An event given to the transport to be sent.
 */
public interface Event {
}
