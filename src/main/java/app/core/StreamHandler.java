package app.core;

import analysis.types.StreamContext;
import analysis.types.TypeElement;

/**
 * Handles the stream of one type element within a host's stream context.
 */
public final class StreamHandler {
    public final Object host;
    public final StreamContext context;
    public final TypeElement element;

    public StreamHandler(Object host, StreamContext context, TypeElement element) {
        this.host = host;
        this.context = context;
        this.element = element;
    }
}
