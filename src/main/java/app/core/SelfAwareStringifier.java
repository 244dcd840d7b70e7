/*
 * Formats elements for a collection's string form, printing "(this Collection)" for an element
 * that is the owning collection itself, so self-containing collections don't recurse.
 */
package app.core;

import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelfAwareStringifier
extends Lambda
implements Function1 {
    public final AbstractCollection owner;

    public SelfAwareStringifier(AbstractCollection owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object e) {
        if (e == this.owner) {
            return "(this Collection)";
        }
        return String.valueOf(e);
    }
}
