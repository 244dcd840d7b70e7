package app.core;

import analysis.source.Location;

/**
 * The source range from one location to another.
 */
public final class LocationRange {
    public final Location start;
    public final Location end;

    public LocationRange(Location start, Location end) {
        this.start = start;
        this.end = end;
    }

    public static LocationRange between(Location start, Location end) {
        return new LocationRange(start, end);
    }

    @Override
    public String toString() {
        return this.start + "-" + this.end;
    }
}
