package bundle;

import prefs.Key;

/** Keys of the values the renderer reads. */
public final class Keys {
    /** The alpha value AlphaApplier writes into colours. */
    public static final Key<Integer> ALPHA = new Key<>();

    private Keys() {
    }
}
