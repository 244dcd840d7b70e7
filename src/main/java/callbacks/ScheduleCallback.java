package callbacks;

/**
 * Told how scheduling an event ended: null when it was stored, else the error.
 */
public interface ScheduleCallback {
    void onScheduled(Exception error);
}
