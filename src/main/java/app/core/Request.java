package app.core;

/**
 * A request for one named item with flags.
 */
public final class Request {
    public final int flags;
    public final String name;

    public Request(int flags, String name) {
        this.flags = flags;
        this.name = name;
    }

    @Override
    public String toString() {
        return "Request(" + this.flags + ", " + this.name + ')';
    }
}
