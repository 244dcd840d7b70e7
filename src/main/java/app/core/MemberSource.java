package app.core;

/**
 * Joins OrderedIntMap and Attachable without adding members.
 */
public interface MemberSource extends OrderedIntMap, Attachable {
}
