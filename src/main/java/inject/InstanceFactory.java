/*
 * Factory that always returns the single object it was built with.
 */
package inject;

public final class InstanceFactory<T> implements Factory<T> {
    public final T instance;

    public InstanceFactory(T t) {
        this.instance = t;
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
