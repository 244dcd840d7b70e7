package inject;

/**
 * A provider that DoubleCheck can wrap to make it create its instance once.
 */
public interface Factory<T> extends Provider<T> {
}
