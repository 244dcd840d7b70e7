package inject;

/**
 * A dependency that may become available later: handlers get its provider once it is there.
 */
public interface Deferred<T> {
    /**
     * Receives the provider of a deferred dependency once it is available.
     */
    interface Handler<T> {
        void onAnalyticsAvailable(Provider<T> provider);
    }

    /**
     * Calls handler now when the dependency is available, else as soon as it becomes available.
     */
    void whenAvailable(Handler<T> handler);
}
