package app.core;

/** A test on lookup keys: says whether a key is accepted. */
public interface KeyFilter {
    boolean accepts(LookupKey key);
}
