package app.core;

/**
 * An event delivered to NodeListeners: a type name and an optional payload.
 */
public final class Event {
    public final String type;
    public final Object payload;

    public Event(String type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "Event(" + this.type + ", " + this.payload + ')';
    }
}
