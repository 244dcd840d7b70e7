package graph;

import java.util.List;
import java.util.function.Consumer;

/** Adds each item it is given to list (kind 5, the only kind used). */
public final class ListAdder implements Consumer<Object> {
    public final int kind;
    public final List list;

    public ListAdder(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public void accept(Object item) {
        list.add(item);
    }
}
