package events;

/**
 * An event as a transport backend prepared it for storing and sending.
 */
public interface EventRecord extends Event {
}
