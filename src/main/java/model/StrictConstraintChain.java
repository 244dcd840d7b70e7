/*
 * Constraints variant built from StrictOptions. merge requires another StrictConstraintChain, and
 * asStrict and asAnd return this same instance.
 */
package model;

import core.CaseAction;

public final class StrictConstraintChain
        extends Constraints
{

    public StrictConstraintChain(StrictOptions
                                     opts)
    {
        super(new StrictSettings(opts));
    }

    @Override
    public final Constraints merge(Constraints constraints) {
        return and((StrictConstraintChain)constraints);
    }

    @Override
    public final StrictConstraintChain asStrict() {
        return this;
    }

    @Override
    public final Constraints asAnd() {
        return this;
    }

    /**
     * Merges through the superclass, then adds one when call keyed on the negated ninth option of
     * the argument chain.
     */
    public final StrictConstraintChain and(StrictConstraintChain chain) {
        StrictConstraintChain sGate = (StrictConstraintChain)
                ((StrictConstraintChain) super.merge(chain))
                        .when(!((StrictSettings)chain.settings).ninthOption, new CaseAction(23));

        return sGate;
    }
}
