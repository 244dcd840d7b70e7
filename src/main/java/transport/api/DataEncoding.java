package transport.api;

/**
 * Names the encoding of an event payload, e.g. "proto" or "json".
 */
public final class DataEncoding {
    public final String name;

    private DataEncoding(String name) {
        this.name = name;
    }

    public static DataEncoding of(String name) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        return new DataEncoding(name);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DataEncoding && this.name.equals(((DataEncoding) obj).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
