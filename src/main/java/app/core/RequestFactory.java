package app.core;

/**
 * Creates requests from flags and a name.
 */
public interface RequestFactory {
    Request newRequest(int flags, String name);
}
