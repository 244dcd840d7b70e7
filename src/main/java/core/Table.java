package core;

import java.util.List;

/**
 * A built table: its elements, in order. It cannot be changed.
 */
public final class Table {
    public final List<Element> elements;

    public Table(List<Element> elements) {
        this.elements = elements;
    }
}
