package origins;

import origin.OriginRef;

/**
 * An origin known only by its name, e.g. the path of the file a resource was read from.
 */
public final class DefaultOriginRef extends OriginRef {
    public final String name;

    public DefaultOriginRef(String name) {
        super(null);
        this.name = name;
    }

    @Override
    public String part() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultOriginRef && ((DefaultOriginRef) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
