/*
 * Strengthening option that reports the keyword "noparametertypestrengthening".
 */
package model;

public final class NoParameterTypeStrengthening
        extends StrengthenBase
{

    @Override
    public final String keyword() { return "noparametertypestrengthening"; }

    protected NoParameterTypeStrengthening() {
        super(null, null, null, null, null, null, false, null, null, null, null, false, null);
    }
}
