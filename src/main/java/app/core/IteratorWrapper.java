/*
 * Presents an element list as a collection whose cursor method returns a new ElementListIterator
 * over it on every call.
 */
package app.core;

public final class IteratorWrapper extends CursorCollection {
    public final ElementList source;

    public IteratorWrapper(ElementList source) {
        super(0, source);
        this.source = source;
    }

    @Override
    public Cursor cursor() {
        return new ElementListIterator(this.source);
    }
}
