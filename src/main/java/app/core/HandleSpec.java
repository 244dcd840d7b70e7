package app.core;

import java.util.Objects;

/**
 * A method handle constant: its reference kind (tag 1 to 9), the member's owner, name and
 * descriptor, and whether the owner is an interface. Equal handles share one pool entry.
 */
public final class HandleSpec {
    public final int tag;
    public final String owner;
    public final String name;
    public final String descriptor;
    public final boolean isInterface;

    public HandleSpec(int tag, String owner, String name, String descriptor, boolean isInterface) {
        this.tag = tag;
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
        this.isInterface = isInterface;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandleSpec)) {
            return false;
        }
        HandleSpec that = (HandleSpec) other;
        return this.tag == that.tag && this.isInterface == that.isInterface && this.owner.equals(that.owner)
                && this.name.equals(that.name) && this.descriptor.equals(that.descriptor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.tag, this.owner, this.name, this.descriptor, this.isInterface);
    }
}
