/*
 * Constraints variant built from Options wrapped in Settings. merge casts its argument to
 * ConstraintChain, so merging any other Constraints type throws ClassCastException. Both asOr and
 * asAnd return this same instance.
 */
package model;

import core.CaseAction;
import core.CaseConsumer;
import core.CaseListener;

public final class ConstraintChain
        extends Constraints
{

    public ConstraintChain(Options
                               opts)
    {
        super(new Settings(opts));
    }

    @Override
    public final Constraints merge(Constraints constraints) {
        return and((ConstraintChain)constraints);
    }

    @Override
    public final ConstraintChain asOr() {
        return this;
    }

    @Override
    public final Constraints asAnd() {
        return this;
    }

    /**
     * Merges through the superclass first, then chains ten when calls onto the merged result. Each
     * call pairs one negated flag, ninth through eighteenth, with a numbered case object. The
     * flags come from the argument chain's settings, not from this chain's settings.
     */
    public final ConstraintChain and(ConstraintChain chain) {
        Constraints merged = (ConstraintChain) super.merge(chain);
        SettingsBase settings = chain.settings;
        // Each result of when is passed to the next call, so the final object reflects all ten
        // calls in this order.
        ConstraintChain sGate = (ConstraintChain)
                merged
                        .when(!((Settings)settings).ninthOption, new CaseConsumer(10))
                        .when(!((Settings)settings).tenthOption, new CaseAction(18))
                        .when(!((Settings)settings).eleventhOption, new CaseListener(9))
                        .when(!((Settings)settings).twelfthOption, new CaseConsumer(11))
                        .when(!((Settings)settings).thirteenthOption, new CaseAction(19))
                        .when(!((Settings)settings).fourteenthOption, new CaseListener(10))
                        .when(!((Settings)settings).fifteenthOption, new CaseConsumer(12))
                        .when(!((Settings)settings).sixteenthOption, new CaseAction(20))
                        .when(!((Settings)settings).seventeenthOption, new CaseListener(11))
                        .when(!((Settings)settings).eighteenthOption, new CaseConsumer(13));

        return sGate;
    }
}
