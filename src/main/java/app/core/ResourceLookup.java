/*
 * Contract for resolving a request and key into a LookupResult, plus a description and an
 * emptiness test.
 */
package app.core;

import analysis.types.LookupKey;

public interface ResourceLookup {
    LookupResult lookup(LookupRequest lookupRequest, LookupKey signature);

    String describe();

    boolean isEmpty();
}
