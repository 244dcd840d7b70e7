package app.core;

/** Owner of a label slot, as paired with an index by LabelIndexPair. */
public class Holder {
    /** The inner part whose value IntKeyExtractor reads as the holder's key. */
    public Inner inner;

    /** Carries an int value. */
    public static class Inner {
        public int value;
    }
}
