package app.core;

/**
 * Joins OrderedIntMap and Attachable; a node of this kind replays what it holds into another visitor.
 */
public interface MemberSource extends OrderedIntMap, Attachable {
    /** Replays this node's parts into other, which must be a property extension visitor. */
    void copyTo(TypeProvider other);
}
