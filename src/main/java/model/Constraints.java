package model;

import java.util.function.Consumer;

/**
 * Joins the keep information of several rules into one: what stays allowed is what every joined
 * rule allows. The settings being built hold the joined options.
 */
public abstract class Constraints {
    public final SettingsBase settings;

    protected Constraints(SettingsBase settings) {
        this.settings = settings;
    }

    /** Turns off each of the first eight options that is off in other; returns this. */
    public Constraints merge(Constraints other) {
        SettingsBase joined = this.settings;
        SettingsBase given = other.settings;
        joined.firstOption &= given.firstOption;
        joined.secondOption &= given.secondOption;
        joined.thirdOption &= given.thirdOption;
        joined.fourthOption &= given.fourthOption;
        joined.fifthOption &= given.fifthOption;
        joined.sixthOption &= given.sixthOption;
        joined.seventhOption &= given.seventhOption;
        joined.eighthOption &= given.eighthOption;
        return this;
    }

    /** Hands this to action when condition holds; returns this. */
    public final Constraints when(boolean condition, Consumer action) {
        if (condition) {
            action.accept(this);
        }
        return this;
    }

    /** This joiner as the joiner of its own kind. */
    public abstract Constraints asAnd();

    /** This joiner as a method joiner, or null. */
    public Constraints asOr() {
        return null;
    }

    /** This joiner as a field joiner, or null. */
    public Constraints asStrict() {
        return null;
    }
}
