package app.core;

/** A request a ResourceLookup answers. */
public class LookupRequest {
}
