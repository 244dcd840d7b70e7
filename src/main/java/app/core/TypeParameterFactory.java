package app.core;

/**
 * Produces the object it was set up to build.
 */
public interface TypeParameterFactory {
    Object get();
}
