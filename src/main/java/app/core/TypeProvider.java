package app.core;

public interface TypeProvider {
    /**
     * This is the only abstract method, so a lambda can implement this interface.
     */
    ExtensionType getType();
}
