package app.core;

/** A fixed element together with its count. */
public final class CountedEntry extends ElementCount {
    public final int count;
    public final Object element;

    public CountedEntry(int count, Object element) {
        this.count = count;
        this.element = element;
    }

    @Override
    public Object getElement() {
        return this.element;
    }

    @Override
    public int getCount() {
        return this.count;
    }
}
