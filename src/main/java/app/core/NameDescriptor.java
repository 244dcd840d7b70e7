/*
 * Immutable name and descriptor pair; equality compares both strings, and asString joins them with
 * a colon, as in "size:()I".
 */
package app.core;

public final class NameDescriptor extends Checks {
    public final String description;
    public final String name;

    public NameDescriptor(String str, String str2) {
        super(12, 0);
        // Both values are non-null after construction, so hashCode can call hashCode on each
        // directly.
        Checks.checkNotNull(str, "name");
        Checks.checkNotNull(str2, "desc");
        this.name = str;
        this.description = str2;
    }

    @Override
    public final String getDesc() {
        return this.description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameDescriptor)) {
            return false;
        }
        NameDescriptor nameDescriptor = (NameDescriptor) obj;
        return Checks.areEqual(this.name, nameDescriptor.name) && Checks.areEqual(this.description, nameDescriptor.description);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * name hash + descriptor hash.
        return this.description.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String asString() {
        return this.name + ':' + this.description;
    }
}
