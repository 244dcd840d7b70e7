package functions;

import app.core.MapView;
import java.util.function.IntFunction;

/** Reads a MapView by index: apply(i) is the view's get(i). */
public final class ElementAccessor implements IntFunction {
    public final MapView view;
    public final int kind;

    public ElementAccessor(MapView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object apply(int index) {
        return this.view.get(index);
    }
}
