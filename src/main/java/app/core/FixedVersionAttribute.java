/*
 * Base for attributes whose isFixed is always true and isVariable always false; it passes 18 to
 * the Checks constructor.
 */
package app.core;

public abstract class FixedVersionAttribute extends Checks {

    public FixedVersionAttribute() {
        super(18);
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public final boolean isVariable() {
        return false;
    }
}
