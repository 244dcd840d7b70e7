package transport;

import priority.Priority;

/**
 * Where a batch of events goes: the backend's name and the priority of sending.
 */
public final class TransportContext {
    private final String backendName;
    private final Priority priority;

    public TransportContext(String backendName, Priority priority) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.backendName = backendName;
        this.priority = priority;
    }

    public String getBackendName() {
        return backendName;
    }

    public Priority getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + ")";
    }
}
