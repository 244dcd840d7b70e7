/*
 * Immutable major.minor.patch triple with value equality on all three parts.
 */
package app.core;

public final class Version {
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
    }

    @Override
    public final int hashCode() {
        // Version(1, 2, 3) hashes to (1 * 31 + 2) * 31 + 3 = 1026.
        return (((this.major * 31) + this.minor) * 31) + this.patch;
    }

    @Override
    public final String toString() {
        // Prints the dotted form, for example "1.2.3".
        return this.major + "." + this.minor + "." + this.patch;
    }
}
