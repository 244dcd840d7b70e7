package analysis.types;

import app.core.Condition;
import app.core.ObjectFilter;
import java.util.function.Predicate;

/** Tests symbol links: a link passes when the filter, an ObjectFilter, accepts it. */
public final class LinkPredicate implements Predicate {
    public final Condition filter;
    public final int kind;

    public LinkPredicate(Condition filter, int kind) {
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public boolean test(Object link) {
        return ((ObjectFilter) this.filter).accept(link);
    }
}
