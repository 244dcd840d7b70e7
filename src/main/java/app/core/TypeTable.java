package app.core;

import java.util.List;

/** The group a typed node belongs to; groups are told apart by reference. */
public class TypeTable {
    /** The tables this one lists by index; TypeMatcher compares against them by reference. */
    public List entries;
}
