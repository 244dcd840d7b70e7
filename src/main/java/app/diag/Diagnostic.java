package app.diag;

import origin.OriginRef;
import span.SpanBase;

/**
 * A problem the compiler reports: where the item came from, the place in its source, and a text.
 */
public interface Diagnostic {
    OriginRef getErrorInfo();

    SpanBase getOrigin();

    String describe();
}
