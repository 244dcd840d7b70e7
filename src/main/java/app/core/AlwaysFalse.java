package app.core;

import common.MathUtil;

/**
 * Shared stateless predicate that rejects every candidate.
 */
public final class AlwaysFalse extends MathUtil {
    
    public static final AlwaysFalse INSTANCE = new AlwaysFalse();
    
    @Override
    public boolean accepts(Candidate br) {
        return false;
    }
}
