package app.core;

import com.google.common.base.Predicate;
import java.util.function.Consumer;

/** Hands each element that predicate accepts on to action. */
public final class FilteredAction implements Consumer {
    public final Predicate predicate;
    public final Consumer action;

    public FilteredAction(Predicate predicate, Consumer action) {
        this.predicate = predicate;
        this.action = action;
    }

    @Override
    public void accept(Object element) {
        if (this.predicate.test(element)) {
            this.action.accept(element);
        }
    }
}
