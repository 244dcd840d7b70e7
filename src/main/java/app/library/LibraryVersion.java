/*
 * Value object pairing a library name with a version, both required to be non-null and exposed
 * through a() and b() of d_2.
 */
package app.library;

public final class LibraryVersion extends d_2 {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final String a() {
        return libraryName;
    }

    @Override
    public final String b() {
        return version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any d_2, not just a LibraryVersion, and compares through a() and b(), so equal
        // pairs from other d_2 types count as equal.
        if (o instanceof d_2) {
            d_2 other = (d_2) o;
            return libraryName.equals(other.a()) && version.equals(other.b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two string hashes using the multiplier 1000003 and XOR, which keeps it
        // consistent with equals on the same two fields.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.e_2.m(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="),
                version, "}");
    }
}
