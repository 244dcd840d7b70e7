package app.core;

/**
 * A class-file version (major, minor), against which ClassModifiers checks a class's flags; later
 * versions are greater.
 */
public final class Modifiers {
    /** Java 9 (major 53): from it on an interface may not carry the super flag. */
    public static final Modifiers SUPER_CALLS = new Modifiers(53, 0);
    /** Java 6 (major 50), the version dex input counts as: after it interfaces must be abstract. */
    public static final Modifiers IMPLEMENTS = new Modifiers(50, 0);

    public final int major;
    public final int minor;

    public Modifiers(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    private int compare(Modifiers other) {
        return this.major != other.major ? Integer.compare(this.major, other.major) : Integer.compare(this.minor, other.minor);
    }

    /** Whether this version is other or later. */
    public boolean includes(Modifiers other) {
        return compare(other) >= 0;
    }

    /** Whether this version is later than other. */
    public boolean overlaps(Modifiers other) {
        return compare(other) > 0;
    }
}
