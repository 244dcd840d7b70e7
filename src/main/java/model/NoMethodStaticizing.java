/*
 * Strengthening option that reports the keyword "nomethodstaticizing".
 */
package model;

public final class NoMethodStaticizing
        extends StrengthenBase
{

    @Override
    public final String keyword() {
        return "nomethodstaticizing";
    }

    protected NoMethodStaticizing() {
        super(null, null, null, null, null, null, false, null, null, null, null, false, null);
    }
}
