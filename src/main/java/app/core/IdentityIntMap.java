package app.core;

/** Base of the unordered identity maps from objects to ints: the key and value arrays their slot views read. */
public abstract class IdentityIntMap extends ObjectIntMapBase {
    public transient Object[] keys;
    public transient int[] values;
}
