package jobs;

/**
 * Marks a state that is not final yet: a coroutine whose state implements it has not completed.
 */
public interface NotCompletedMarker {
}
