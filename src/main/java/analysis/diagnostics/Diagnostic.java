package analysis.diagnostics;

import analysis.names.NameToken;
import app.core.LocationRange;

/**
 * A problem found in the code: the name it concerns and the source range it spans.
 */
public final class Diagnostic {
    public final NameToken token;
    public final LocationRange range;

    public Diagnostic(NameToken token, LocationRange range) {
        this.token = token;
        this.range = range;
    }

    @Override
    public String toString() {
        return this.token + " at " + this.range;
    }
}
