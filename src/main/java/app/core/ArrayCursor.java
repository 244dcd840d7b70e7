package app.core;

/** The list view of a MapView (kind 0): element i is the view's get(i), and its size is the view's. */
public final class ArrayCursor extends ImmutableSeq {
    public final MapView view;

    public ArrayCursor(MapView view) {
        this.view = view;
    }

    @Override
    public Object get(int index) {
        return this.view.get(index);
    }

    @Override
    public int size() {
        return this.view.size();
    }
}
