/*
 * SpanKind that always reports InvokedFromLambdaCreatedIn.
 */
package model;

import core.Kind;

public final class LambdaCreatedInKind
        extends SpanKind
{

    @Override
    public final Kind.Value kind() {
        return Kind.Value.InvokedFromLambdaCreatedIn;
    }

    protected LambdaCreatedInKind() {
        super(null);
    }
}
