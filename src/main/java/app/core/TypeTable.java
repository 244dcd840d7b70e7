package app.core;

/** The group a typed node belongs to; groups are told apart by reference. */
public class TypeTable {
}
