/*
 * Collects scope and a mode that defaults to DEFAULT; build casts first and second to MethodRef
 * and wraps them in a new Spec.
 */
package analysis.types;

import app.core.Qualifier;

public final class SpecBuilder
        extends SpecBuilderBase {

    public Qualifier scope;
    public config.Mode mode
        = config.Mode.DEFAULT;

    public final Spec build() {
        return new Spec(
            (MethodRef) first,
            (MethodRef) second,
            scope, mode);
    }
}
