package app.core;

/**
 * Looks up whether a class owns a symbol. The result is a ResultValue or LookupResults.NOT_FOUND.
 */
public interface OwnerLookup {
    Object compareKeys(Object classType, Object symbol, Object extra);
}
