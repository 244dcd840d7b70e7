package model;

import java.util.ArrayList;
import java.util.Collection;

/** Something holding child elements. */
public interface Container {
    /** The children, in order. */
    Iterable children();

    /** The given elements collected into a new list, in their order. */
    static ArrayList collect(Collection elements) {
        return new ArrayList(elements);
    }
}
