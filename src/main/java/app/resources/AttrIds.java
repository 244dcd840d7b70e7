package app.resources;

/** Attribute resource ID arrays of two styleables. */
public final class AttrIds {

    /**
     * Each array holds the attribute IDs of one styleable, in the order given.
     */
    public static final int[] groupAttrs = {2130903645, 2130904040};
    public static final int[] itemAttrs = {16842931, 2130903656, 2130903657, 2130903658, 2130903707, 2130903717, 2130903718};
}
