package app.core;

import java.util.Iterator;
import java.util.LinkedList;

/** A group of classes to be merged into one, in the order they were added. */
public final class RefList implements Iterable {
    public final LinkedList elements = new LinkedList();

    public void add(Object element) {
        this.elements.add(element);
    }

    public boolean contains(Object element) {
        return this.elements.contains(element);
    }

    public boolean isEmpty() {
        return this.elements.isEmpty();
    }

    /** Whether the group holds exactly one class, so there is nothing to merge it with. */
    public boolean isSingleton() {
        return this.elements.size() == 1;
    }

    /** Whether the group holds interfaces, whose groups are split further by size. */
    public boolean needsGrouping() {
        return !this.elements.isEmpty() && ((analysis.types.TypeDecl) this.elements.getFirst()).isInterface();
    }

    public int size() {
        return this.elements.size();
    }

    @Override
    public Iterator iterator() {
        return this.elements.iterator();
    }
}
