package app.core;

/** What a ResourceLookup finds for a request. */
public class LookupResult {
}
