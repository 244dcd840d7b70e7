/*
 * SpanKind that always reports ReferencedFrom.
 */
package model;

import core.Kind;

public final class ReferencedKind
        extends SpanKind
{

    @Override
    public final Kind.Value kind() {
        return Kind.Value.ReferencedFrom;
    }

    protected ReferencedKind() {
        super(null);
    }
}
