package app.core;

import analysis.types.TypeStore;
import java.util.Collection;

/**
 * Supplies the candidates for a key from a type store, recording the classes it meets in the
 * tracker.
 */
public interface CandidateProvider {
    Collection collect(LookupKey key, TypeStore store, Tracker tracker);
}
