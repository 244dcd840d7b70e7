package app.core;

/**
 * Names one kind of metadata extension by its class; two types are equal when their classes are.
 */
public final class ExtensionType {
    public final Class klass;

    public ExtensionType(Class klass) {
        this.klass = klass;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ExtensionType && klass.equals(((ExtensionType) obj).klass);
    }

    @Override
    public int hashCode() {
        return klass.hashCode();
    }

    @Override
    public String toString() {
        return klass.getName();
    }
}
