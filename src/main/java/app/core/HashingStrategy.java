package app.core;

/** How a LinkedCustomHashMap hashes its keys and tells two keys to be the same. */
public interface HashingStrategy {
    int hash(Object key);

    boolean same(Object first, Object second);
}
