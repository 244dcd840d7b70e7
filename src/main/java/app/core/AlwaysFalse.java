/*
 * Shared singleton whose accepts method rejects every candidate.
 */
package app.core;

import common.MathUtil;

public final class AlwaysFalse extends MathUtil {
    
    public static final AlwaysFalse INSTANCE = new AlwaysFalse();
    
    public boolean accepts(Candidate br) {
        return false;
    }
}
