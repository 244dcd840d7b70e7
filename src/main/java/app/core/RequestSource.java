package app.core;

/**
 * Where requests come from; a RequestFactory hands its calls on to one.
 */
public interface RequestSource {
    Request create(int flags, String name);
}
