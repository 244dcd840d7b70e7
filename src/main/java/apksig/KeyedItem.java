package apksig;

/** An item of a bundle model read through its key. */
public abstract class KeyedItem {
    /** The item's key. */
    public abstract Object getKey();
}
