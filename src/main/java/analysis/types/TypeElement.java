package analysis.types;

import app.core.StreamHandler;

/**
 * An element of a type stream; it is handled by the handler last set on it.
 */
public class TypeElement {
    public StreamHandler handler;

    public void setHandler(StreamHandler handler) {
        this.handler = handler;
    }
}
