package app.core;

/** Owner of a label slot, as paired with an index by LabelIndexPair. */
public class Holder {
}
