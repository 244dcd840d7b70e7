package app.core;

/** A read-only multimap from each key to the list of its values; size is the number of values. */
public class GroupedValues extends UnmodifiableMultimap {
    public GroupedValues(int size, BaseMapView map) {
        super(size, map);
    }
}
