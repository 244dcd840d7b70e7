/*
 * Lazily creates one value from a factory and caches it, so every later get returns the same
 * instance. The first read is unlocked. Only when no value is cached yet does it lock and check
 * again, and after the first successful creation it drops the factory.
 */
package inject;

public final class DoubleCheck<T> implements Provider<T> {
    /**
     * A private sentinel object rather than null, so a factory that returns null is still cached
     * and not called again.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> factory;
    public volatile Object instance;

    public DoubleCheck(Factory<T> provider) {
        this.instance = UNINITIALIZED;
        this.factory = provider;
    }

    public static Provider of(Factory provider) {
        // Does not wrap a provider that is already a DoubleCheck, which avoids layering a second
        // cache on top.
        return (Object) provider instanceof DoubleCheck ? provider : new DoubleCheck(provider);
    }

    @Override
    public final T get() {
        T t = (T) this.instance;
        // The volatile read lets callers after initialization skip the lock entirely.
        if (t == UNINITIALIZED) {
            synchronized (this) {
                t = (T) this.instance;
                if (t == UNINITIALIZED) {
                    t = this.factory.get();
                    Object obj = this.instance;
                    // The factory may re-enter get on the same thread, and the lock is reentrant,
                    // so instance can already be set here. If the nested call produced a different
                    // object, the two results conflict and the method throws.
                    if (obj != UNINITIALIZED && obj != t) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + t + ". This is likely due to a circular dependency.");
                    }
                    this.instance = t;
                    // Cleared after use so the factory and whatever it references can be
                    // collected; it is never needed again.
                    this.factory = null;
                }
            }
        }
        return t;
    }
}
