/*
 * Unchecked read error carrying an origin kind and a span detail. The shorter constructors default
 * the kind to OriginRef.DEFAULT, the span to SpanBase.NONE and the cause to null.
 */
package app.core;

public class ReadException extends RuntimeException {
    public final origin.OriginRef kind;
    public final span.SpanBase detail;

    public ReadException(final String message) {
        this(origin.OriginRef.DEFAULT, message, null);
    }
    public ReadException(final String message, final Throwable cause) {
        this(origin.OriginRef.DEFAULT, message, cause);
    }

    public ReadException(final String message, final Throwable cause, final origin.OriginRef kind, final span.SpanBase detail) {
        super(message, cause);
        this.kind = kind;
        this.detail = detail;
    }
    public ReadException(final origin.OriginRef kind, final String message, final Throwable cause) {
        this(message, cause, kind, span.SpanBase.NONE);
    }

    /** Not meant to be used: always throws. */
    public ReadException() {
        super();
        // Throwing null raises a NullPointerException, so this constructor never completes.
        throw null;
    }
}
