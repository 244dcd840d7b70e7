package model;

import core.Kind;

/**
 * A reason for keeping an item that is based on another method (the method the reference or
 * lambda is in); subclasses say which kind of reason.
 */
public abstract class SpanKind {
    public final Object method;

    protected SpanKind(Object method) {
        this.method = method;
    }

    public abstract Kind.Value kind();
}
