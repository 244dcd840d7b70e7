package analysis.synthesis;

import origin.OriginRef;

/**
 * The context a synthetic class is made in: where it comes from.
 */
public class SynthesisContext {
    public final OriginRef origin;

    public SynthesisContext(OriginRef origin) {
        this.origin = origin;
    }

    /** The context for a holder that is no program class: it takes only the holder's origin. */
    public static SynthesisContext fromOrigin(OriginRef origin) {
        return new SynthesisContext(origin);
    }
}
