package measurement;

/**
 * Supplies a value on each call (a flag or setting read when needed).
 */
public interface ValueSupplier {
    Object get();
}
