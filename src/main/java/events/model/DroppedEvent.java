package events.model;

/**
 * How many events of one log source were dropped, and why.
 */
public final class DroppedEvent {
    /**
     * Why events were dropped; number is the code stored in log_event_dropped.reason.
     */
    public enum Reason {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5),
        SERVER_ERROR(6);

        public final int number;

        Reason(int number) {
            this.number = number;
        }
    }

    public final long count;
    public final Reason reason;

    public DroppedEvent(long count, Reason reason) {
        this.count = count;
        this.reason = reason;
    }
}
