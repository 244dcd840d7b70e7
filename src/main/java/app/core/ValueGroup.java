package app.core;

/**
 * The several stack values one instruction pushes, bottom first.
 */
public class ValueGroup extends Context2 {
    public final VersionedValue[] values;

    public ValueGroup(VersionedValue... values) {
        this.values = values;
    }
}
